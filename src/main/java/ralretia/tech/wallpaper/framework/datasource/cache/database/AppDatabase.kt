/*
 * Declares the Room database: its four entity tables, the schema version, and one abstract DAO
 * getter per table, which AppDatabase_Impl implements. exportSchema is off, so no schema file is
 * written for migration checks.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.database

import androidx.room.Database
import androidx.room.RoomDatabase
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.CategoryDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.MediaDao
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.ThemeDao
import ralretia.tech.wallpaper.framework.datasource.cache.model.CategoryEntity
import ralretia.tech.wallpaper.framework.datasource.cache.model.DummyEntity
import ralretia.tech.wallpaper.framework.datasource.cache.model.MediaEntity
import ralretia.tech.wallpaper.framework.datasource.cache.model.ThemeEntity

/**
 * Room finds AppDatabase_Impl (same package) by reflection in Room.databaseBuilder.
 */
@Database(
    entities = [MediaEntity::class, CategoryEntity::class, ThemeEntity::class, DummyEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun mediaDao(): MediaDao

    abstract fun categoryDao(): CategoryDao

    abstract fun themeDao(): ThemeDao

    abstract fun dummyDao(): DummyDao

    companion object {
        /**
         * File name passed to Room.databaseBuilder. Renaming it opens a new, empty database and
         * leaves the old file behind.
         */
        const val DATABASE_NAME = "wallpaper_db"
    }
}
