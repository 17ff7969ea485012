package com.elnodor.android.map.tiles

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.concurrent.Executors

/**
 * Draws one frame of map tiles over a map: the tiles of [visibleCoords] for the frame given to
 * [takeFrame], read from [tileProvider] on a background thread, scaled and offset as
 * visibleCoords says. [clear] removes the drawn frame.
 */
class TilesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var visibleCoords: VisibleCoords? = null
    var tileProvider: FramesTileCache? = null

    /** The frame shown (or being loaded); null when cleared. */
    var frameId: String? = null
        private set

    private var tiles: Map<Pair<Int, Int>, Bitmap> = emptyMap()
    private val loader = Executors.newSingleThreadExecutor()
    private val src = Rect()
    private val dst = RectF()

    fun takeFrame(frameId: String?) {
        this.frameId = frameId
        val coords = visibleCoords ?: return
        val provider = tileProvider ?: return
        loader.execute {
            val loaded = HashMap<Pair<Int, Int>, Bitmap>()
            val zoom = coords.zoom.toInt()
            val columns = 1 shl zoom
            for (i in 0 until coords.deltaX) {
                for (j in 0 until coords.deltaY) {
                    val x = (coords.topLeft.x + i) % columns
                    val y = (coords.topLeft.y + j) % columns
                    provider.get(frameId, x, y, zoom)?.let { loaded[Pair(i, j)] = it }
                }
            }
            post {
                if (this.frameId == frameId) {
                    tiles = loaded
                    invalidate()
                }
            }
        }
    }

    fun clear() {
        frameId = null
        tiles = emptyMap()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val coords = visibleCoords ?: return
        val size = coords.scaledTileSize
        for ((cell, bitmap) in tiles) {
            val left = coords.drawLeftOffset + cell.first * size
            val top = coords.drawTopOffset + cell.second * size
            src.set(0, 0, bitmap.width, bitmap.height)
            dst.set(left, top, left + size, top + size)
            canvas.drawBitmap(bitmap, src, dst, null)
        }
    }
}
