package com.elnodor.android.map.tiles

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow

/**
 * Draws one cached frame's tiles over the map: the tiles of [visibleCoords], read from
 * [tileProvider], scaled and offset so they line up with the map below.
 */
class TilesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var visibleCoords: VisibleCoords? = null
    var tileProvider: FramesTileCache? = null
    private var frameId: String? = null
    private val rect = RectF()

    fun takeFrame(frameId: String) {
        this.frameId = frameId
        invalidate()
    }

    fun clear() {
        frameId = null
        visibleCoords = null
        tileProvider = null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val coords = visibleCoords ?: return
        val provider = tileProvider ?: return
        val frame = frameId ?: return
        val zoom = coords.zoom.toInt()
        val columns = 2.0.pow(zoom.toDouble()).toInt()
        val size = coords.scaledTileSize
        for (i in 0 until coords.deltaX) {
            val x = Math.floorMod(coords.topLeft.x + i, columns)
            for ((j, y) in (coords.topLeft.y..coords.bottomRight.y).withIndex()) {
                val bitmap = provider.get(frame, x, y, zoom) ?: continue
                val left = coords.drawLeftOffset + i * size
                val top = coords.drawTopOffset + j * size
                rect.set(left, top, left + size, top + size)
                canvas.drawBitmap(bitmap, null, rect, null)
            }
        }
    }
}
