/*
 * Suspend operations to store and read category entities in the local cache, by id or by owning
 * theme.
 */
package ralretia.tech.wallpaper.business.data.cache

import ralretia.tech.wallpaper.framework.datasource.cache.model.CategoryEntity

interface CategoryCacheDataSource {

    suspend fun addCategory(category: CategoryEntity)

    suspend fun updateCategory(category: CategoryEntity)

    suspend fun removeCategory(category: CategoryEntity)

    /**
     * A nullable list, unlike the by-theme query, so callers must handle both null and empty.
     */
    suspend fun getCategory(): List<CategoryEntity>?

    suspend fun getCategoryById(id: Int): CategoryEntity?

    suspend fun getCategoryByIdTheme(idTheme: Int): List<CategoryEntity>
}
