/*
 * Custom progress bar view. Setting max or progress invalidates the view. onDraw then paints the
 * whole track and draws the fill over it from the left edge.
 */
package ralretia.tech.wallpaper.framework.presentation.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ralretia.tech.wallpaper.R

/**
 * Plain horizontal bar: the track fills the view and the fill runs from the left edge to
 * progress / max of the width.
 */
class ProgressCustom(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Not checked here; a max of zero or below is handled when drawing.
     */
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_seekbar_count_down_background)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_progress_count_down)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track is drawn first, so the fill drawn next covers its left part.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // Progress past max draws a full bar; a max of 0 draws none.
        val fraction = if (max > 0) progress.coerceIn(0, max).toFloat() / max else 0f
        // Example: width 500, max 100 and progress 40 give a fraction of 0.4 and a fill 200 pixels
        // wide.
        canvas.drawRect(0f, 0f, width * fraction, height.toFloat(), progressPaint)
    }
}
