/*
 * Declares suspending Room calls on the dummy table: an insert that replaces a conflicting row,
 * and a read that returns every row as a list.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ralretia.tech.wallpaper.framework.datasource.cache.model.DummyEntity

@Dao
interface DummyDao {

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun addDummy(dummy: DummyEntity)

    @Query("SELECT * FROM dummy")
    suspend fun getDummies(): List<DummyEntity>
}
