/*
 * Suspend network reads that return raw DTOs down the hierarchy: all themes, the categories of one
 * theme and the media of one category; the repositories deal in models instead.
 */
package ralretia.tech.wallpaper.business.data.network

import ralretia.tech.wallpaper.framework.datasource.network.model.response.category.CategoryDto
import ralretia.tech.wallpaper.framework.datasource.network.model.response.media.MediaDto
import ralretia.tech.wallpaper.framework.datasource.network.model.response.theme.ThemeDto

interface WallpaperNetworkDataSource {

    suspend fun getAllTheme(): List<ThemeDto>

    suspend fun getCategoryByIdTheme(idTheme: Int): List<CategoryDto>

    suspend fun getMediaByIdCategory(idCategory: Int): List<MediaDto>
}
