/*
 * Passes a MediaModel to WallpaperRepository.updateMedia. It returns Unit, so callers get no
 * status back from this use case.
 */
package ralretia.tech.wallpaper.business.interactors

import javax.inject.Inject
import ralretia.tech.wallpaper.business.data.repository.WallpaperRepository
import ralretia.tech.wallpaper.business.domain.MediaModel

class UpdateMedia @Inject constructor(
    private val wallpaperRepository: WallpaperRepository
) {
    suspend operator fun invoke(mediaModel: MediaModel) {
        wallpaperRepository.updateMedia(mediaModel)
    }
}
