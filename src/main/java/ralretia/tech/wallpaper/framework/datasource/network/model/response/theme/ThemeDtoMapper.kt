/*
 * Turns ThemeDto responses into the domain ThemeModel, with the server's id becoming idTheme; the
 * list form maps each element in turn.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.theme

import ralretia.tech.wallpaper.business.domain.ThemeModel

/**
 * Copies every field one-to-one, passing integer flags through unchanged.
 */
fun ThemeDto.mapToDomain(): ThemeModel {
    return ThemeModel(
        idTheme = this.id,
        name = this.name,
        isPro = this.isPro,
        isNew = this.isNew,
        isStatus = this.isStatus,
        priority = this.priority,
    )
}

/**
 * Keeps list order; an empty list maps to an empty list.
 */
fun List<ThemeDto>.mapToDomain() :List<ThemeModel>{
    return this.map { it.mapToDomain() }
}
