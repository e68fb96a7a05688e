/*
 * Gson fills this name/value pair from a JSON object's name and custom_field_value keys; the keys
 * are compile-time constants because @SerializedName accepts only constant arguments.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.theme

import com.google.gson.annotations.SerializedName

data class ThemeCustomFields(
    @SerializedName(NAME)
    val name: String,
    @SerializedName(VALUE)
    val value: String,
) {
    companion object {
        const val NAME = "name"
        const val VALUE = "custom_field_value"
        const val NAME_DISPLAY = "name_display"
        const val LANGUAGE_HIDDEN = "language_hidden"
    }
}
