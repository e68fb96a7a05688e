package ralretia.tech.wallpaper.util

/**
 * Slides the bottom bar out (isShow) or back in, slowly when isDelay.
 */
data class HideBottomNavEvent(val isShow: Boolean, val isDelay: Boolean)
