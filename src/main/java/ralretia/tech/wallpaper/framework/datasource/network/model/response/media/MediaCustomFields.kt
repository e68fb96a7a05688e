/*
 * Holds one name/value pair from a media item's custom field list, which Gson fills from the JSON
 * keys held in the constants below.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.media

import com.google.gson.annotations.SerializedName

data class MediaCustomFields(
    @SerializedName(NAME)
    val name: String,
    @SerializedName(VALUE)
    val value: String
) {
    companion object {
        const val NAME = "name"
        const val VALUE = "custom_field_value"
        /**
         * Only NAME and VALUE feed the SerializedName annotations above; these other strings have
         * no binding inside this class.
         */
        const val LANGUAGE_HIDDEN = "language_hidden_2"
        const val LANGUAGE_SHOW = "language_show_2"
        const val NAME_DISPLAY = "name_display_2"
        const val LAYER_1 = "layer_1"
        const val LAYER_2 = "layer_2"
        const val LAYER_3 = "layer_3"
        const val VIDEO_2 = "video_2"
        const val STATUS = "status_tag"
    }
}
