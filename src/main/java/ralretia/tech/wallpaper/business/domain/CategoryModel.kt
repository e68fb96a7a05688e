package ralretia.tech.wallpaper.business.domain

/**
 * A category of one theme. name holds the display name for the device language once synced; the
 * flags are Ints as the server sends them.
 */
data class CategoryModel(
    val idCategory: Int,
    var idTheme: Int,
    var name: String,
    var isPro: Int,
    var isNew: Int,
    var isStatus: Int,
    var nameDisplay: String,
    var languageHidden: String,
    var languageShow: String,
    val priority: Int,
)
