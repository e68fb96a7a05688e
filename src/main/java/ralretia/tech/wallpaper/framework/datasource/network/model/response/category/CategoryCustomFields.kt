/*
 * Gson model for one name/value pair in a category's custom_fields list, where the value comes
 * from the custom_field_value key.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.category

import com.google.gson.annotations.SerializedName

data class CategoryCustomFields(
    @SerializedName(NAME)
    val name: String,
    @SerializedName(VALUE)
    val value: String
) {
    companion object {
        const val NAME = "name"
        const val VALUE = "custom_field_value"
        /**
         * These three keys are not bound to any property in this class.
         */
        const val LANGUAGE_HIDDEN = "language_hidden_2"
        const val LANGUAGE_SHOW = "language_show_2"
        const val NAME_DISPLAY = "name_display_2"
    }
}
