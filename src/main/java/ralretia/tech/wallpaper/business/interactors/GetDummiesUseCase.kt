/*
 * Forwards isFetch to DummyRepository.getDummies and returns its Flow unchanged. The caller must
 * collect that Flow to receive any DataState values.
 */
package ralretia.tech.wallpaper.business.interactors

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.data.repository.DummyRepository
import ralretia.tech.wallpaper.business.domain.DummyModel

class GetDummiesUseCase @Inject constructor(
    private val dummyRepository: DummyRepository
) {
    suspend operator fun invoke(isFetch: Boolean): Flow<DataState<List<DummyModel>>> {
        return dummyRepository.getDummies(isFetch)
    }
}
