/*
 * Declares the suspend reads and writes on the ThemeEntity table; ThemeDao_Impl holds the SQL
 * behind each one.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.wallpaper.framework.datasource.cache.model.ThemeEntity

@Dao
interface ThemeDao {

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun addTheme(theme: ThemeEntity)

    /**
     * With REPLACE, an update that clashes with another row's unique value removes that other row
     * instead of failing.
     */
    @Update(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun updateTheme(theme: ThemeEntity)

    @Delete()
    suspend fun removeTheme(theme: ThemeEntity)

    @Query("SELECT * FROM ThemeEntity")
    suspend fun getTheme(): List<ThemeEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM ThemeEntity WHERE idTheme = :id ")
    suspend fun getThemeById(id: Int): ThemeEntity?
}
