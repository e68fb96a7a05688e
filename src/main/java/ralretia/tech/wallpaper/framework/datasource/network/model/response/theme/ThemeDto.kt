/*
 * Gson builds this theme record from JSON, keeping the is_pro, is_new and status flags as raw Int
 * values, not converted to Boolean.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.theme

import com.google.gson.annotations.SerializedName

data class ThemeDto(
    @SerializedName(ID)
    val id: Int,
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
) {
    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val IS_PRO = "is_pro"
        const val IS_NEW = "is_new"
        const val STATUS = "status"
        const val PRIORITY = "priority"
    }
}
