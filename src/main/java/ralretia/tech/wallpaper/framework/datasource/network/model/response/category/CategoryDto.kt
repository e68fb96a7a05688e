/*
 * Gson model for one category entry: its id, module id, name, priority, integer-coded pro, new and
 * status flags, and a list of custom name/value fields. Each property takes its JSON key from the
 * companion constants.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.category

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName(ID)
    val id: Int,
    @SerializedName(ID_THEME)
    val idTheme: Int,
    @SerializedName(NAME)
    val name: String,
    @SerializedName(IS_PRO)
    val isPro: Int,
    @SerializedName(IS_NEW)
    val isNew: Int,
    @SerializedName(STATUS)
    val isStatus: Int,
    @SerializedName(PRIORITY)
    val priority: Int,
    @SerializedName(CUSTOM_FIELDS)
    val customFields: List<CategoryCustomFields>
) {
    companion object {
        const val ID = "id"
        const val ID_THEME = "module_id"
        const val NAME = "name"
        const val IS_PRO = "is_pro"
        const val IS_NEW = "is_new"
        const val STATUS = "status"
        const val PRIORITY = "priority"
        /**
         * No property uses this key, so Gson skips any icon value in the JSON.
         */
        const val IMAGE_URL = "icon"
        const val CUSTOM_FIELDS = "custom_fields"

    }
}
