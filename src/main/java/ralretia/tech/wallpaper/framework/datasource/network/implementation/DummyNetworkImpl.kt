/*
 * Backs the business layer's dummy network source with DummyApi and returns the DTO list without
 * mapping it.
 */
package ralretia.tech.wallpaper.framework.datasource.network.implementation

import ralretia.tech.wallpaper.business.data.network.DummyNetworkDataSource
import ralretia.tech.wallpaper.framework.datasource.network.api.DummyApi
import ralretia.tech.wallpaper.framework.datasource.network.model.response.DummyDto

class DummyNetworkImpl(
    private val dummyApi: DummyApi
) : DummyNetworkDataSource {
    /**
     * Network and parse errors are not caught here and reach the caller.
     */
    override suspend fun getDummies(): List<DummyDto> {
        return dummyApi.getDummies()
    }
}
