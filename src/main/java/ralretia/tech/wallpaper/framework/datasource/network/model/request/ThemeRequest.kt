/*
 * Request model carrying a package name that defaults to a fixed sample value.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.request

data class ThemeRequest(
    val package_name: String = "sample.test.3Dwallpaper"
)
