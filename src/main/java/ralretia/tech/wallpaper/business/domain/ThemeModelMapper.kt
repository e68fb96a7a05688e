/*
 * Copies a ThemeModel one to one into the ThemeEntity stored in the cache, where the server
 * idTheme becomes the row key.
 */
package ralretia.tech.wallpaper.business.domain

import ralretia.tech.wallpaper.framework.datasource.cache.model.ThemeEntity

fun ThemeModel.mapToEntity(): ThemeEntity {
    return ThemeEntity(
        idTheme = this.idTheme,
        name = this.name,
        isPro = this.isPro,
        isNew = this.isNew,
        isStatus = this.isStatus,
        priority = this.priority
    )
}
