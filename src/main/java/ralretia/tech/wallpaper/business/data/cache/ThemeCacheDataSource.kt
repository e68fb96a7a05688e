/*
 * Suspend operations on cached themes; unlike the category and media sources, the full list is
 * never null.
 */
package ralretia.tech.wallpaper.business.data.cache

import ralretia.tech.wallpaper.framework.datasource.cache.model.ThemeEntity

interface ThemeCacheDataSource {

    suspend fun addTheme(theme: ThemeEntity)

    suspend fun updateTheme(theme: ThemeEntity)

    suspend fun removeTheme(theme: ThemeEntity)

    suspend fun getTheme(): List<ThemeEntity>

    /**
     * An unknown id gives null.
     */
    suspend fun getThemeById(id: Int): ThemeEntity?
}
