/*
 * Holds one media entry with paired layer/video fields and their local counterparts, Int-valued
 * flags, and mutable display state such as preview visibility, playback index and load status,
 * most of it reassignable after construction.
 */
package ralretia.tech.wallpaper.business.domain

data class MediaModel(
    var isShowPreview: Boolean = false,
    val idMedia: Int,
    var idCategory: Int,
    var name: String,
    var isPro: Int,
    var isNew: Int,
    var isStatus: Int,
    var nameDisplay: String,
    var languageHidden: String,
    var languageShow: String,
    var typeMedia: Int = TYPE_3D,
    val priority: Int,
    var thumbnail: String,
    var icon: String,
    var layer_1: String,
    var layer_2: String,
    var layer_3: String,
    var video: String,
    var localLayer_1: String,
    var localLayer_2: String,
    var localLayer_3: String,
    var localVideo: String,
    var indexExo: Int = 0,
    var timeLoadCD: String = "0",
    var loadCdSuccess: Boolean = true
) {

    companion object {
        const val ID_IAP = -10
        /**
         * Default for typeMedia when no type is passed; TYPE_VIDEO is the other type constant
         * defined here.
         */
        const val TYPE_3D = 1
        const val TYPE_VIDEO = 2
    }
}
