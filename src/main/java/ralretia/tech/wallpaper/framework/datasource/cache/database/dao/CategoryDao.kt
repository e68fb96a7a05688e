/*
 * Declares the suspending Room calls for the CategoryEntity table, which CategoryDao_Impl carries
 * out against the database. Inserts and updates replace on conflict, and lookups go by idCategory
 * or idTheme.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ralretia.tech.wallpaper.framework.datasource.cache.model.CategoryEntity

@Dao
interface CategoryDao {

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun addCategory(category: CategoryEntity)

    @Update(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun updateCategory(category: CategoryEntity)

    @Delete()
    suspend fun removeCategory(category: CategoryEntity)

    @Query("SELECT * FROM CategoryEntity")
    suspend fun getCategory(): List<CategoryEntity>

    /**
     * Yields null rather than throwing when no row has the given id.
     */
    @Query("SELECT * FROM CategoryEntity WHERE idCategory = :id ")
    suspend fun getCategoryById(id: Int): CategoryEntity?

    @Query("SELECT * FROM CategoryEntity WHERE idTheme = :idTheme ")
    suspend fun getCategoryByIdTheme(idTheme: Int): List<CategoryEntity>
}
