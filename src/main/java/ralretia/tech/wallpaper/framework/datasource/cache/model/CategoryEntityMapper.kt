/*
 * Turns cached CategoryEntity rows into the domain CategoryModel, either one at a time or as a
 * whole list.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.model

import ralretia.tech.wallpaper.business.domain.CategoryModel

/**
 * Copies every column field by field; a new column must be added here too or the domain model
 * never sees it.
 */
fun CategoryEntity.mapToDomain(): CategoryModel {
    return CategoryModel(
        idCategory = idCategory,
        idTheme = idTheme,
        name = name,
        isPro = isPro,
        isNew = isNew,
        priority = priority,
        isStatus = isStatus,
        nameDisplay = nameDisplay,
        languageHidden = languageHidden,
        languageShow = languageShow,
    )
}

/**
 * Maps in order, one model per row; an empty list maps to an empty list.
 */
fun List<CategoryEntity>.mapToDomain(): List<CategoryModel> = this.map { it.mapToDomain() }
