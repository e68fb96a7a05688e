/*
 * Declares three Retrofit suspend calls: the themes, the categories of one theme, and the media of
 * one category.
 */
package ralretia.tech.wallpaper.framework.datasource.network.api

import ralretia.tech.wallpaper.framework.datasource.network.model.request.ThemeRequest
import ralretia.tech.wallpaper.framework.datasource.network.model.response.category.CategoryDto
import ralretia.tech.wallpaper.framework.datasource.network.model.response.media.MediaDto
import ralretia.tech.wallpaper.framework.datasource.network.model.response.theme.ThemeDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Content server catalogue, relative to the base URL RetrofitModule reads. Each call answers a JSON
 * array of the DTO.
 */
interface WallpaperApi {

    // The themes (modules) of the app named by package_name
    @POST("themes")
    suspend fun getAllTheme(@Body themeRequest: ThemeRequest): List<ThemeDto>

    /**
     * idTheme is placed into the path, so idTheme 7 requests themes/7/categories.
     */
    @GET("themes/{idTheme}/categories")
    suspend fun getCategoryByIdTheme(@Path("idTheme") idTheme: Int): List<CategoryDto>

    /**
     * Same substitution: idCategory 12 requests categories/12/media.
     */
    @GET("categories/{idCategory}/media")
    suspend fun getMediaByIdCategory(@Path("idCategory") idCategory: Int): List<MediaDto>
}
