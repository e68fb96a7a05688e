/*
 * Backs the business layer's dummy cache with the Room DAO, passing each call straight through.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.implementation

import ralretia.tech.wallpaper.business.data.cache.DummyCacheDataSource
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.DummyDao
import ralretia.tech.wallpaper.framework.datasource.cache.model.DummyEntity

class DummyCacheImpl(
    private val dummyDao: DummyDao
) : DummyCacheDataSource {
    /**
     * Suspends until the DAO's transaction commits; a failing insert throws to the caller.
     */
    override suspend fun addDummy(dummy: DummyEntity) {
        dummyDao.addDummy(dummy)
    }

    override suspend fun getDummies(): List<DummyEntity> {
        return dummyDao.getDummies()
    }
}
