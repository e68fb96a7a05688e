/*
 * Retrofit endpoint that GETs the posts path and parses the reply into a list of DummyDto.
 */
package ralretia.tech.wallpaper.framework.datasource.network.api

import ralretia.tech.wallpaper.framework.datasource.network.model.response.DummyDto
import retrofit2.http.GET

interface DummyApi {

    @GET("posts")
    suspend fun getDummies(): List<DummyDto>
}
