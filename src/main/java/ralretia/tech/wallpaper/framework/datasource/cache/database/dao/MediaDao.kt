/*
 * Declares the Room reads and writes for MediaEntity rows. Every method suspends, so callers must
 * run them from a coroutine.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.wallpaper.framework.datasource.cache.model.MediaEntity

@Dao
interface MediaDao {

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun addMedia(media: MediaEntity)

    /**
     * With REPLACE, an update that breaks a unique constraint replaces the conflicting row.
     */
    @Update(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun updateMedia(media: MediaEntity)

    /**
     * Room matches the row to delete by primary key, and a key with no row deletes nothing.
     */
    @Delete()
    suspend fun removeMedia(media: MediaEntity)

    /**
     * An empty table gives an empty list.
     */
    @Query("SELECT * FROM MediaEntity")
    suspend fun getMedia(): List<MediaEntity>?

    @Query("SELECT * FROM MediaEntity WHERE idMedia = :id ")
    suspend fun getMediaByIdMedia(id: Int): MediaEntity?

    @Query("SELECT * FROM MediaEntity WHERE idCategory = :idCategory ")
    suspend fun getMediaByIdCategory(idCategory: Int): List<MediaEntity>
}
