/*
 * Suspend fetch of all dummies as raw network DTOs.
 */
package ralretia.tech.wallpaper.business.data.network

import ralretia.tech.wallpaper.framework.datasource.network.model.response.DummyDto

interface DummyNetworkDataSource {

    suspend fun getDummies(): List<DummyDto>
}
