/*
 * Returns a single DataState from DummyRepository.getDummiesOneTime instead of a Flow, so each
 * call yields one result and there is nothing to collect.
 */
package ralretia.tech.wallpaper.business.interactors

import javax.inject.Inject
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.data.repository.DummyRepository
import ralretia.tech.wallpaper.business.domain.DummyModel

class GetDummiesOneTimeUseCase @Inject constructor(
    private val dummyRepository: DummyRepository
) {
    suspend operator fun invoke(): DataState<List<DummyModel>> {
        return dummyRepository.getDummiesOneTime()
    }
}
