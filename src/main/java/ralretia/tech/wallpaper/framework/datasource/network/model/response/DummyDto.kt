/*
 * Maps a JSON object with id, title, body and userId keys onto typed fields through Gson
 * annotations.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response

import com.google.gson.annotations.SerializedName

data class DummyDto(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(TITLE)
    val title: String,
    @SerializedName(BODY)
    val body: String,
    @SerializedName(USER_ID)
    val userId: Int
) {
    /**
     * Each annotation reads its key from here, so a key must match the JSON name exactly.
     */
    companion object {
        const val ID = "id"
        const val TITLE = "title"
        const val BODY = "body"
        const val USER_ID = "userId"
    }
}
