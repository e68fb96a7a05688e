/*
 * Adapts WallpaperApi to the business layer's WallpaperNetworkDataSource, returning DTO lists
 * unmapped for the repository to convert.
 */
package ralretia.tech.wallpaper.framework.datasource.network.implementation

import ralretia.tech.wallpaper.business.data.network.WallpaperNetworkDataSource
import ralretia.tech.wallpaper.framework.datasource.network.api.WallpaperApi
import ralretia.tech.wallpaper.framework.datasource.network.model.request.ThemeRequest
import ralretia.tech.wallpaper.framework.datasource.network.model.response.category.CategoryDto
import ralretia.tech.wallpaper.framework.datasource.network.model.response.media.MediaDto
import ralretia.tech.wallpaper.framework.datasource.network.model.response.theme.ThemeDto

/**
 * Forwards each call to WallpaperApi; HTTP and parse errors reach the caller.
 */
class WallpaperNetworkImpl(
    private val wallpaperApi: WallpaperApi
) : WallpaperNetworkDataSource {
    /**
     * Each call builds a new ThemeRequest with its default field values, so callers have no say in
     * the request body.
     */
    override suspend fun getAllTheme(): List<ThemeDto> {
        return wallpaperApi.getAllTheme(ThemeRequest())
    }

    /**
     * The id goes straight into the URL path with no check on its range.
     */
    override suspend fun getCategoryByIdTheme(idTheme: Int): List<CategoryDto> {
        return wallpaperApi.getCategoryByIdTheme(idTheme)
    }

    override suspend fun getMediaByIdCategory(idCategory: Int): List<MediaDto> {
        return wallpaperApi.getMediaByIdCategory(idCategory)
    }
}
