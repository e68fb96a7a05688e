/*
 * Models one media item from a network response, filled by Gson using the JSON keys held in its
 * companion object, with custom fields arriving as a nested list of MediaCustomFields. Flags such
 * as isPro, isNew and isStatus come as Ints, not Booleans.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.media

import com.google.gson.annotations.SerializedName

/**
 * typeMedia has no SerializedName, so Gson fills it only from a JSON key literally named
 * typeMedia.
 */
data class MediaDto(
    @SerializedName(ID)
    val id: Int,
    /*
    * Category id
    * */
    @SerializedName(ID_CATEGORY)
    val idCategory: Int,
    @SerializedName(NAME)
    val name: String,
    @SerializedName(THUMBNAIL)
    val thumbnail: String,
    @SerializedName(IMAGE_URL)
    val icon: String,
    @SerializedName(IS_PRO)
    val isPro: Int,
    @SerializedName(IS_NEW)
    val isNew: Int,
    @SerializedName(STATUS)
    val isStatus: Int,
    @SerializedName(PRIORITY)
    val priority: Int,
    val typeMedia: Int,
    @SerializedName(CUSTOM_FIELDS)
    val customFields: List<MediaCustomFields>
) {
    companion object {
        const val ID_CATEGORY = "category_id"
        const val ID = "id"
        const val NAME = "name"
        const val THUMBNAIL = "thumbnail"
        /**
         * The key here is icon, and it binds to the icon property.
         */
        const val IMAGE_URL = "icon"
        const val IS_PRO = "is_pro"
        const val IS_NEW = "is_new"
        const val STATUS = "status"
        const val PRIORITY = "priority"
        const val CUSTOM_FIELDS = "custom_fields"

    }
}
