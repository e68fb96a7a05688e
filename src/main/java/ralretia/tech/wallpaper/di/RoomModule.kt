/*
 * Opens the app's single Room database under DATABASE_NAME with the application context and
 * exposes each of its four DAOs as a singleton. The DAO providers depend on AppDatabase, so the
 * database is built before any DAO is handed out.
 */
package ralretia.tech.wallpaper.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ralretia.tech.wallpaper.framework.datasource.cache.database.AppDatabase
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.CategoryDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.MediaDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.ThemeDao

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // No migrations or destructive fallback are configured, so raising the schema version
        // without a migration makes opening the database fail.
        return Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .build()
    }

    @Singleton
    @Provides
    fun provideDummyDao(db: AppDatabase): DummyDao {
        // Every DAO comes from the same database object, so all of them share its connection and
        // its invalidation tracking.
        return db.dummyDao()
    }

    @Singleton
    @Provides
    fun provideMediaDao(db: AppDatabase): MediaDao {
        return db.mediaDao()
    }

    @Singleton
    @Provides
    fun provideThemeDao(db: AppDatabase): ThemeDao {
        return db.themeDao()
    }

    @Singleton
    @Provides
    fun provideCategoryDao(db: AppDatabase): CategoryDao {
        return db.categoryDao()
    }
}
