package ralretia.tech.wallpaper.util

/**
 * Slides the bottom bar out (isHide) or back in, slowly when isDelay.
 */
data class HideBottomNavEvent(val isHide: Boolean, val isDelay: Boolean)
