/*
 * Copies a CategoryModel field by field into the Room CategoryEntity, so every model value,
 * languageHidden and languageShow included, reaches the cache unchanged.
 */
package ralretia.tech.wallpaper.business.domain

import ralretia.tech.wallpaper.framework.datasource.cache.model.CategoryEntity

fun CategoryModel.mapToEntity(): CategoryEntity {
    return CategoryEntity(
        idCategory = this.idCategory,
        idTheme = this.idTheme,
        name = this.name,
        isPro = this.isPro,
        isNew = this.isNew,
        isStatus = this.isStatus,
        nameDisplay = this.nameDisplay,
        languageHidden = this.languageHidden,
        languageShow = this.languageShow,
        priority = this.priority
    )
}
