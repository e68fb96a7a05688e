/*
 * Binds each cache data-source interface to its Room-backed implementation, each built around the
 * DAO of its own table. Every provider is a singleton, so all repositories share one instance per
 * data source and, through it, the single DAO that RoomModule hands out. Adding a table means
 * adding a DAO in RoomModule and a matching provider here.
 */
package ralretia.tech.wallpaper.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ralretia.tech.wallpaper.business.data.cache.CategoryCacheDataSource
import ralretia.tech.wallpaper.business.data.cache.DummyCacheDataSource
import ralretia.tech.wallpaper.business.data.cache.MediaCacheDataSource
import ralretia.tech.wallpaper.business.data.cache.ThemeCacheDataSource
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.CategoryDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.MediaDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.ThemeDao
import ralretia.tech.wallpaper.framework.datasource.cache.implementation.CategoryCacheImpl
import ralretia.tech.wallpaper.framework.datasource.cache.implementation.DummyCacheImpl
import ralretia.tech.wallpaper.framework.datasource.cache.implementation.MediaCacheImpl
import ralretia.tech.wallpaper.framework.datasource.cache.implementation.ThemeCacheImpl

@Module
@InstallIn(SingletonComponent::class)
object CacheImplModule {

    /**
     * The interface is the return type, so consumers depend on DummyCacheDataSource and never see
     * DummyCacheImpl directly; the other three providers follow the same pattern.
     */
    @Singleton
    @Provides
    fun provideDummyCacheDataSource(dummyDao: DummyDao): DummyCacheDataSource {
        return DummyCacheImpl(dummyDao)
    }

    @Singleton
    @Provides
    fun provideThemeCacheDataSource(themeDao: ThemeDao): ThemeCacheDataSource {
        return ThemeCacheImpl(themeDao)
    }

    @Singleton
    @Provides
    fun provideCategoryCacheDataSource(categoryDao: CategoryDao): CategoryCacheDataSource {
        return CategoryCacheImpl(categoryDao)
    }

    @Singleton
    @Provides
    fun provideMediaCacheDataSource(mediaDao: MediaDao): MediaCacheDataSource {
        return MediaCacheImpl(mediaDao)
    }
}
