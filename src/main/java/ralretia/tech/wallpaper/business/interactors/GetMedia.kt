/*
 * Requests the media of one category from WallpaperRepository, passing idCategory, idTheme and
 * isFetch in that order. Both ids are Int, so the compiler cannot catch them being swapped.
 */
package ralretia.tech.wallpaper.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.data.repository.WallpaperRepository
import ralretia.tech.wallpaper.business.domain.MediaModel

class GetMedia @Inject constructor(
    private val wallpaperRepository: WallpaperRepository
) {
    suspend operator fun invoke(
        idCategory: Int,
        idTheme: Int,
        isFetch: Boolean
    ): Flow<DataState<List<MediaModel>>> {
        return wallpaperRepository.getMediaByIdCategory(idCategory, idTheme, isFetch)
    }
}
