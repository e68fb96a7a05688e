package ralretia.tech.wallpaper.util

/**
 * Shows or hides the bottom bar. Every screen posts the default when its view is created, so the
 * bar shows on each screen (and MainActivity's offline notice comes with the first show).
 */
data class HideTopBottomEvent(val isShowBottom: Boolean = true)
