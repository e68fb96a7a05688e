/*
 * Suspend write and read-all for cached dummy entities.
 */
package ralretia.tech.wallpaper.business.data.cache

import ralretia.tech.wallpaper.framework.datasource.cache.model.DummyEntity

interface DummyCacheDataSource {

    suspend fun addDummy(dummy: DummyEntity)

    suspend fun getDummies(): List<DummyEntity>
}
