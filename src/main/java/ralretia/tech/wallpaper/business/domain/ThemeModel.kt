package ralretia.tech.wallpaper.business.domain

/**
 * A theme (module): Live or 3D. idTheme is the server id that categories point at.
 */
data class ThemeModel(
    val idTheme: Int,
    var name: String,
    var isPro: Int,
    var isNew: Int,
    var isStatus: Int,
    val priority: Int,
)
