package ralretia.tech.wallpaper.framework.datasource.network.model.response

import ralretia.tech.wallpaper.business.domain.DummyModel

fun DummyDto.mapToDomain(): DummyModel {
    // Gson may leave non-null fields null, so fall back to empty strings
    return DummyModel(id, title ?: "", body ?: "")
}

/**
 * Gives one model per DTO, in the same order.
 */
fun List<DummyDto>.mapToDomain(): List<DummyModel> {
    return mapNotNull { it.mapToDomain() }
}
