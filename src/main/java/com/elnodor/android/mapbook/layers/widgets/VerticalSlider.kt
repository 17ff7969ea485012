/*
 * Draws a vertical slider with a grey track, a blue segment filled from the bottom up to the
 * thumb, and a round thumb, mapping touch height to an integer progress from 0 to maxValue. A
 * touch sets progress through calculateProgress. The progress setter clamps the value, notifies
 * the listener on a change and calls placeThumb, which turns progress back into thumbY and
 * redraws. The track size and background path are set once in onAttachedToWindow from
 * layoutParams, so a progress set before then is laid out against a zero height until attach calls
 * placeThumb again.
 */
package com.elnodor.android.mapbook.layers.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.elnodor.growers.android.R
import kotlin.math.roundToInt

class VerticalSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var viewHeight = 0f

    private var viewCenter = 0f
    private var thumbY = 0f
    var sliderMarginVertical: Float
    private val thumbCircleRadius: Float

    private val sliderBackgroundPath = Path()
    private val sliderProgressPath = Path()

    private val sliderBackgroundPaint: Paint
    private val sliderProgressPaint: Paint
    private val thumbPaint: Paint

    /**
     * Out-of-range values are clamped to 0..maxValue instead of being rejected, and every
     * assignment repositions the thumb.
     */
    var progress: Int = 0
        set(value) {
            var correctValue = value
            if (correctValue < 0) {
                correctValue = 0
            } else if (correctValue > maxValue) {
                correctValue = maxValue
            }
            // The listener fires only on a real change and gets the clamped value before the field
            // is stored, so reading progress inside the listener still gives the old value.
            if (field != correctValue) {
                onProgressChangeListener?.invoke(correctValue)
            }
            field = correctValue
            placeThumb()
        }
        get() {
            return field
        }

    var maxValue = DEFAULT_MAX_VALUE
        set(value) {
            var correctValue = value
            // Kept at 1 or more so the divisions in calculateProgress and placeThumb never divide
            // by zero.
            if (correctValue < 1) {
                correctValue = 1
            }
            // Lowering the maximum below the current progress pulls progress down first, which can
            // fire the listener.
            if (progress > correctValue) {
                progress = correctValue
            }
            field = correctValue
            placeThumb()
        }
        get() {
            return field
        }

    var onProgressChangeListener: ((Int) -> Unit)? = null

    init {
        thumbCircleRadius = context.resources.getDimension(R.dimen.vertical_slider_thumb_circle_radius)
        // Insets each end of the track by two thumb radii, so the thumb is never drawn past the
        // view's top or bottom.
        sliderMarginVertical = thumbCircleRadius * 2

        val cornerEffect = CornerPathEffect(context.resources.getDimension(R.dimen.vertical_slider_radius_effect))
        sliderBackgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = context.resources.getDimension(R.dimen.vertical_slider_width)
            color = ContextCompat.getColor(context, R.color.light_gray)
            pathEffect = cornerEffect
        }
        sliderProgressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = context.resources.getDimension(R.dimen.vertical_slider_width)
            color = ContextCompat.getColor(context, R.color.dmb_material_blue)
            pathEffect = cornerEffect
        }
        thumbPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.white)
            setShadowLayer(10.0f, 4f, 4f, ContextCompat.getColor(context, R.color.shadow_thumb_color))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Uses the declared layout width and height, not the measured size; the centre is half the
        // width.
        viewCenter = layoutParams.width / 2.toFloat()
        viewHeight = layoutParams.height.toFloat()
        placeThumb()

        sliderBackgroundPath.moveTo(viewCenter, sliderMarginVertical)
        sliderBackgroundPath.lineTo(viewCenter, viewHeight - sliderMarginVertical)
        sliderBackgroundPath.close()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled slider still consumes the touch, so it neither moves nor passes the event on.
        if (!isEnabled) {
            return true
        }

        return when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val y = event.y
                thumbY = if (y > sliderMarginVertical && y < viewHeight - sliderMarginVertical) {
                    y
                } else if (y <= sliderMarginVertical) {
                    sliderMarginVertical
                } else {
                    viewHeight - sliderMarginVertical
                }
                // The raw y is passed rather than the clamped thumbY, so touches beyond the ends
                // give values outside the range, which the setter then clamps.
                progress = calculateProgress(y)
                invalidate()
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    /**
     * Counts up from the bottom end of the track. Example: viewHeight 200 and margin 20 give a
     * track of 160; y = 100 gives 160 + 20 − 100 = 80, and 80 × 359/160 = 179.5, which rounds to
     * 180.
     */
    fun calculateProgress(y: Float): Int {
        val sliderHeight = viewHeight - (2 * sliderMarginVertical)
        val sliderHeightInvalidated = sliderHeight + sliderMarginVertical - y
        return (sliderHeightInvalidated * (maxValue / sliderHeight)).roundToInt()
    }

    /** The inverse of calculateProgress: puts the thumb at the current progress and redraws. */
    private fun placeThumb() {
        // With the same 200/20 layout, progress 180 gives 200 − 20 − 180 × 160/359 ≈ 99.8.
        thumbY = viewHeight - sliderMarginVertical - progress * (viewHeight - 2 * sliderMarginVertical) / maxValue
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Only the progress path changes with the thumb, so it is rebuilt on each draw while the
        // background path is reused.
        sliderProgressPath.reset()
        sliderProgressPath.moveTo(viewCenter, viewHeight - sliderMarginVertical)
        sliderProgressPath.lineTo(viewCenter, thumbY)
        sliderProgressPath.close()

        canvas.drawPath(sliderBackgroundPath, sliderBackgroundPaint)
        canvas.drawPath(sliderProgressPath, sliderProgressPaint)
        canvas.drawCircle(viewCenter, thumbY, thumbCircleRadius, thumbPaint)
    }

    companion object {
        private const val DEFAULT_MAX_VALUE = 359
    }
}
