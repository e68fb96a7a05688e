/*
 * Use case that hands the theme request straight to WallpaperRepository. isFetch passes through
 * untouched, and the returned Flow of DataState is whatever the repository emits.
 */
package ralretia.tech.wallpaper.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.data.repository.WallpaperRepository
import ralretia.tech.wallpaper.business.domain.ThemeModel

class GetAllTheme @Inject constructor(
    private val wallpaperRepository: WallpaperRepository
) {
    suspend operator fun invoke(isFetch: Boolean): Flow<DataState<List<ThemeModel>>> {
        return wallpaperRepository.getAllTheme(isFetch)
    }
}
