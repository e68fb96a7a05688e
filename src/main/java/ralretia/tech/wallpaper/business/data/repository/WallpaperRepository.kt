/*
 * Model-level access to the theme, category and media hierarchy. Each read returns a Flow of
 * DataState values for callers to collect, and the isFetch flags are passed to the implementation
 * with each request.
 */
package ralretia.tech.wallpaper.business.data.repository

import kotlinx.coroutines.flow.Flow
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.domain.CategoryModel
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.business.domain.ThemeModel

interface WallpaperRepository {

    suspend fun getAllTheme(isFetch: Boolean): Flow<DataState<List<ThemeModel>>>

    suspend fun getCategoryByIdTheme(
        idTheme: Int,
        isFetch: Boolean,
    ): Flow<DataState<List<CategoryModel>>>

    /**
     * Takes the theme id as well as the category id.
     */
    suspend fun getMediaByIdCategory(
        idCategory: Int,
        idTheme: Int,
        isFetch: Boolean,
    ): Flow<DataState<List<MediaModel>>>

    suspend fun updateMedia(mediaModel: MediaModel)

    /**
     * A single media item, wrapped the same way as the list reads.
     */
    suspend fun getMediaById(idMedia: Int): Flow<DataState<MediaModel>>
}
