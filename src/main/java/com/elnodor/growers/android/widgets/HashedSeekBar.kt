/*
 * Seek bar that draws a vertical tick for every step from 0 to max beneath the standard track and
 * thumb. The first and last ticks are taller than the inner ones, and tick sizes scale with screen
 * density. When max is zero or less, only the standard bar is drawn.
 */
package com.elnodor.growers.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

class HashedSeekBar : AppCompatSeekBar {
    private val hashPaint = Paint().apply {
        style = Paint.Style.FILL
        color = -0x727173
        strokeWidth = 5f
    }
    /**
     * Half-lengths of inner and end ticks, 5dp and 10dp in pixels: at density 2 these are 10 and
     * 20 px.
     */
    private val height1 = (5 * context.resources.displayMetrics.density).toInt()
    private val height2 = (10 * context.resources.displayMetrics.density).toInt()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat() - paddingLeft - paddingRight
        val half = height.toFloat() / 2
        max.let { max ->
            if (max > 0) {
                // Ticks are spaced evenly across the padded width, so a 200 px width with max 4
                // puts max + 1 = 5 ticks at paddingLeft + 0, 50, 100, 150 and 200.
                val delta = w / max
                for (i in 0..max) {
                    val x = Math.max(0f, i * delta + paddingLeft)
                    if (i == 0 || i == max)
                        canvas.drawLine(x, half - height2, x, half + height2, hashPaint)
                    else
                        canvas.drawLine(x, half - height1, x, half + height1, hashPaint)
                }
            }
        }
        // Drawn last so the track and thumb sit over the ticks.
        super.onDraw(canvas)
    }

    /**
     * Lets callers override only onProgressChanged; the touch start and stop callbacks do nothing.
     */
    abstract class OnSeekBarProgressListener : OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}
