/*
 * Implements CategoryCacheDataSource by handing each call unchanged to the injected CategoryDao.
 * This layer adds no mapping, caching or error handling of its own. Suspension, conflict handling
 * and empty results all come from the DAO, so changes to that behaviour belong there.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.implementation

import ralretia.tech.wallpaper.business.data.cache.CategoryCacheDataSource
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.CategoryDao
import ralretia.tech.wallpaper.framework.datasource.cache.model.CategoryEntity

/**
 * The DAO reference is the only state this class holds.
 */
class CategoryCacheImpl(
    private val categoryDao: CategoryDao
) : CategoryCacheDataSource {
    override suspend fun addCategory(category: CategoryEntity) {
        categoryDao.addCategory(category)
    }

    override suspend fun updateCategory(category: CategoryEntity) {
        categoryDao.updateCategory(category)
    }

    override suspend fun removeCategory(category: CategoryEntity) {
        categoryDao.removeCategory(category)
    }

    /**
     * Returns whatever the DAO gives, including null or an empty list.
     */
    override suspend fun getCategory(): List<CategoryEntity>? {
        return categoryDao.getCategory()
    }

    override suspend fun getCategoryById(id: Int): CategoryEntity? {
        return categoryDao.getCategoryById(id)
    }

    /**
     * The result is passed back as is, with no filtering or sorting here.
     */
    override suspend fun getCategoryByIdTheme(idTheme: Int): List<CategoryEntity> {
        return categoryDao.getCategoryByIdTheme(idTheme)
    }
}
