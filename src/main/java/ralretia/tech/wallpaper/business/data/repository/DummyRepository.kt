/*
 * Dummy data as model objects wrapped in DataState, either as a Flow of states or as one final
 * state.
 */
package ralretia.tech.wallpaper.business.data.repository

import kotlinx.coroutines.flow.Flow
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.domain.DummyModel

interface DummyRepository {

    suspend fun getDummies(isFetch: Boolean): Flow<DataState<List<DummyModel>>>

    suspend fun getDummiesOneTime(): DataState<List<DummyModel>>
}
