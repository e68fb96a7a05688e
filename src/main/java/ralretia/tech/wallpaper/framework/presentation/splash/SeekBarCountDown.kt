/*
 * Draws a horizontal rounded progress bar: a full-width background track with a fill from the left
 * padding to positionThumb. setProgress maps a value from 0 to 100 onto the track, and onLayout
 * reapplies it once the width is known. When canTouch is true, drags move the fill and report the
 * new value through Listener, with onProgress firing during the drag and onEnd on release.
 */
package ralretia.tech.wallpaper.framework.presentation.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import ralretia.tech.wallpaper.R
import ralretia.tech.wallpaper.util.DeviceDimensionsHelper
import ralretia.tech.wallpaper.util.convertDpToPx

/**
 * Horizontal rounded bar. The fill runs from the left padding to positionThumb, which maps progress
 * 0–100 onto the track.
 */
class SeekBarCountDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * When false, touches are ignored but still consumed, because onTouchEvent returns true in
     * every case.
     */
    var canTouch: Boolean = false

    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var whiteLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thumbPaintBlue = Paint(Paint.ANTI_ALIAS_FLAG)

    private val rect = RectF(0f, 0f, 0f, 0f)
    private val rectProgress = RectF(0f, 0f, 0f, 0f)

    private var barTop: Float = 0f
    private var radiusSeekbar: Float = 0f
    private var positionThumb: Float = 0f
    private var positionText: Float = 0f
    private var sizeProgress: Float = 0f
    private var listener: Listener? = null
    private var check: Boolean = false

    private var MAX = 100
    private var MAX_VALUE_TEXT = 60
    private var MIN_VALUE_TEXT = 5

    private var paddingLRProgress = 20f
    private var paddingLRThumb = 25f

    init {
        // The corner radius is 33dp and is used for both the track and the fill.
        radiusSeekbar = DeviceDimensionsHelper.convertDpToPixel(context, 33f)
        sizeProgress = DeviceDimensionsHelper.convertDpToPixel(context, 22f)
        linePaint.color = ContextCompat.getColor(context, R.color.color_seekbar_count_down_background)
        linePaint.strokeWidth = 3F
        linePaint.style = Paint.Style.FILL_AND_STROKE
        linePaint.strokeJoin = Paint.Join.ROUND
        progressPaint.color = ContextCompat.getColor(context, R.color.color_progress_count_down)
        progressPaint.strokeWidth = 3F
        progressPaint.style = Paint.Style.FILL_AND_STROKE
        progressPaint.strokeJoin = Paint.Join.ROUND
        thumbPaint.color = Color.WHITE
        thumbPaintBlue.color = ContextCompat.getColor(context, R.color.color_progress_count_down)
        whiteLinePaint.color = Color.WHITE
        whiteLinePaint.strokeWidth = 3F
        whiteLinePaint.style = Paint.Style.FILL_AND_STROKE

    }

    /**
     * positionThumb depends on width, which is zero before the first layout, so the stored
     * progress is mapped again here.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setProgress(progress)
    }

    /**
     * Converts pixels to dp by dividing by the screen density; for example, 66px at density 3
     * gives 22dp.
     */
    fun dpFromPx(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.density;
    }
    /**
     * Both this and callBackSeekBar set the same single listener, so whichever is called last
     * wins.
     */
    fun callBack(listener: Listener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.top = 0f
        rect.bottom = ((0 + barTop).plus(height))
        rect.left = paddingLRProgress
        rect.right = (width - paddingLRProgress)

        rectProgress.top = (0 + barTop)
        rectProgress.bottom = ((0 + barTop).plus(height))
        rectProgress.left = paddingLRProgress
        // The fill's right edge follows positionThumb, so at progress 0 the fill has zero width
        // and only the track shows.
        rectProgress.right = positionThumb
        canvas!!.drawRoundRect(rect, radiusSeekbar, radiusSeekbar, linePaint)
        canvas.drawRoundRect(rectProgress, radiusSeekbar, radiusSeekbar, progressPaint)

    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // Maps progress onto the track between the two paddings; for example, with width 240,
        // padding 20 and progress 50, the result is (200*50)/100+20 = 120.
        positionThumb = (((width.toFloat()  - 2*paddingLRProgress) * progress  ) / MAX) + paddingLRProgress
        // positionText is offset left of the thumb by 10px below 10, by 14dp at 100 or more, and
        // by 15px otherwise.
        positionText = positionThumb - when {
            (progress < 10) -> {
                10f
            }
            (progress >= 100) -> {
                convertDpToPx(context,14)
            }
            else -> {
                15f


            }
        }

        invalidate()
    }

    fun callBackSeekBar(listener: Listener) {
        this.listener = listener
    }

    /**
     * Clamps the thumb to the range from paddingLRProgress to width minus paddingLRProgress.
     */
    private fun moveThumb(x: Float) {
        if (x <= paddingLRProgress)
            positionThumb = paddingLRProgress
        else if (x >= (width - paddingLRProgress))
            positionThumb = width - paddingLRProgress
        else positionThumb = x


    }

    private var progress: Int = 0
    /**
     * DOWN and UP only move the thumb. Progress is recomputed only on MOVE. As a result, onEnd
     * reports the value from the last MOVE, or the previously held value after a plain tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (canTouch) {
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    moveThumb(event.x)
                }
                MotionEvent.ACTION_MOVE -> {
                    moveThumb(event.x)
                    // Integer progress comes from the clamped thumb position; for example, with
                    // width 240 and x 170, (150*100)/200 gives 75. Touches at or beyond the right
                    // edge give width*MAX/width, which is 100.
                    progress = when {
                        (event.x >= (width)) -> {
                            (width * MAX / width)

                        }

                        else -> {
                            ((positionThumb - paddingLRProgress) * MAX / (width - paddingLRProgress*2)).toInt()
                        }
                    }
                    positionText =
                        positionThumb -
                                when {
                            (progress < 10) -> {
                                10f
                            }
                            (progress >= 100) -> {
                                convertDpToPx(context,14)
                            }
                            else -> {
                                15f


                            }
                        }

                    listener?.onProgress(progress)

                }
                MotionEvent.ACTION_UP -> {
                    moveThumb(event.x)
                    listener?.onEnd(progress)
                }
            }
            invalidate()
        }
        return true

    }

    /**
     * onProgress fires for each drag step, and onEnd fires once when the finger lifts.
     */
    interface Listener {
        fun onProgress(progress: Int)
        fun onEnd(progress: Int)
    }

}
