/*
 * Turns cached ThemeEntity rows into the domain ThemeModel by copying all six fields.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.model

import ralretia.tech.wallpaper.business.domain.ThemeModel

fun ThemeEntity.mapToDomain(): ThemeModel {
    return ThemeModel(
        idTheme = idTheme,
        name = name,
        isPro = isPro,
        isNew = isNew,
        isStatus = isStatus,
        priority = priority
    )
}

/**
 * Keeps order; an empty list maps to an empty list.
 */
fun List<ThemeEntity>.mapToDomain(): List<ThemeModel> = this.map { it.mapToDomain() }
