/*
 * Turns category responses into domain CategoryModel values, taking the display name and language
 * settings from the customFields list by entry name.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.category

import ralretia.tech.wallpaper.business.domain.CategoryModel

/**
 * Missing language entries become empty strings, and a missing display name falls back to name.
 * With only name_display_2 = "Animals" present, nameDisplay is "Animals" and both language fields
 * are "".
 */
fun CategoryDto.mapToDomain(): CategoryModel {
    // find takes the first match, so later entries with the same name are ignored.
    val languageHidden = this.customFields.find {
        it.name == CategoryCustomFields.LANGUAGE_HIDDEN
    }?.value.orEmpty()
    // Each lookup scans customFields on its own, so a list with none of these entries still maps
    // without error.
    val languageShow = this.customFields.find {
        it.name == CategoryCustomFields.LANGUAGE_SHOW
    }?.value.orEmpty()
    val nameDisplay = this.customFields.find {
        it.name == CategoryCustomFields.NAME_DISPLAY
    }?.value ?: this.name

    return CategoryModel(
        idCategory = this.id,
        idTheme = this.idTheme,
        name = this.name,
        isPro = this.isPro,
        isNew = this.isNew,
        isStatus = this.isStatus,
        nameDisplay = nameDisplay,
        languageHidden = languageHidden,
        languageShow = languageShow,
        priority = this.priority
    )
}

/**
 * Keeps order one-to-one; an empty list maps to an empty list.
 */
fun List<CategoryDto>.mapToDomain(): List<CategoryModel> {
    return map { it.mapToDomain() }
}
