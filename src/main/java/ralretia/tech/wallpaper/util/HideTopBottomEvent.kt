package ralretia.tech.wallpaper.util

/**
 * Shows or hides the bottom bar. Every screen posts the default when its view is created, so the
 * bar stays hidden unless a tab screen asks for it.
 */
data class HideTopBottomEvent(val isShowBottom: Boolean = false)
