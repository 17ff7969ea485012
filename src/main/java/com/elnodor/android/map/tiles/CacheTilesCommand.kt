package com.elnodor.android.map.tiles

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import kotlin.math.pow

/**
 * Fetches every frame's tiles covering [visibleCoords] from [tileProvider] into [cache] on a
 * background thread; reports the number of frames done through [onProgressUpdate] and calls
 * [onPostExecute] on the main thread once all frames are cached (not when cancelled).
 */
open class CacheTilesCommand(
    private val tileProvider: MultiFrameTileProvider,
    private val cache: FramesTileCache,
    private val visibleCoords: VisibleCoords
) {
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    private var cancelled = false
    private var thread: Thread? = null

    fun execute() {
        thread = Thread({ run() }, "CacheTilesCommand").also { it.start() }
    }

    fun cancel() {
        cancelled = true
        thread?.interrupt()
    }

    private fun run() {
        val zoom = visibleCoords.zoom.toInt()
        val columns = 2.0.pow(zoom.toDouble()).toInt()
        for (frame in 0 until tileProvider.getFramesCount()) {
            val frameId = tileProvider.getFrameId(frame)
            for (i in 0 until visibleCoords.deltaX) {
                val x = Math.floorMod(visibleCoords.topLeft.x + i, columns)
                for (y in visibleCoords.topLeft.y..visibleCoords.bottomRight.y) {
                    if (cancelled) return
                    if (cache.hasObject(frameId, x, y, zoom)) continue
                    val data = tileProvider.getTile(frameId, x, y, zoom)?.data ?: continue
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size) ?: continue
                    cache.put(frameId, x, y, zoom, bitmap)
                }
            }
            val done = frame + 1
            handler.post { if (!cancelled) onProgressUpdate(done) }
        }
        handler.post { if (!cancelled) onPostExecute() }
    }

    protected open fun onProgressUpdate(value: Int) {}

    protected open fun onPostExecute() {}
}
