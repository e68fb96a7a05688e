/*
 * Request model holding one private string, readable only inside the class.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.request

data class DummyFakeRequest(
    private val fake: String
)
