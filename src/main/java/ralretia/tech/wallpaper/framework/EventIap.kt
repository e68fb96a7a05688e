/*
 * Bundles an iap action code, an internet-check flag and a tracking name string.
 */
package ralretia.tech.wallpaper.framework

data class EventIap(
    val iap: Int = 0,
    val isCheckInternet: Boolean = false,
    val nameTracking: String = ""
) {
    /**
     * The default iap value of 0 matches none of these codes.
     */
    companion object {
        const val SHOW = 1
        const val HIDE = 2
        const val SHOW_DIALOG = 3
        const val SETTING = 4
        const val RESET = 5
    }
}
