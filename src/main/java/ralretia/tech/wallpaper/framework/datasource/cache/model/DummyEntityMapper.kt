/*
 * Turns cached DummyEntity rows into the domain DummyModel, copying id, name and desc without
 * change.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.model

import ralretia.tech.wallpaper.business.domain.DummyModel

/**
 * For mapping purposes only
 */
fun DummyEntity.mapToDomain(): DummyModel {
    return DummyModel(
        id = id,
        name = name,
        desc = desc
    )
}

/**
 * Maps rows in order; an empty list maps to an empty list.
 */
fun List<DummyEntity>.mapToDomain(): List<DummyModel> = this.map { it.mapToDomain() }
