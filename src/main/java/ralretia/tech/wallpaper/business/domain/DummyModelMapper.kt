/*
 * Copies id, name and desc one to one into a DummyEntity for the cache.
 */
package ralretia.tech.wallpaper.business.domain

import ralretia.tech.wallpaper.framework.datasource.cache.model.DummyEntity

fun DummyModel.mapToEntity(): DummyEntity {
    return DummyEntity(
        id = id,
        name = name,
        desc = desc
    )
}
