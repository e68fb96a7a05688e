/*
 * Converts dp to pixels by scaling with the screen's density dpi over the 160 dpi baseline.
 */
package ralretia.tech.wallpaper.util

import android.content.Context
import android.util.DisplayMetrics

object DeviceDimensionsHelper {
    // Example: 33dp at 320 dpi gives 66px.
    fun convertDpToPixel(context: Context, dp: Float): Float {
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
