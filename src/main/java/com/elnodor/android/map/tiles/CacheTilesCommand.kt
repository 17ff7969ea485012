package com.elnodor.android.map.tiles

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Fetches every frame's tiles of [visibleCoords] ahead of playback, off the main thread: tiles
 * that [tilesCache] lacks are asked of [tileProvider], which stores what it fetches in the same
 * cache. After each frame, onProgressUpdate gets the number of frames done; when all are done,
 * onPostExecute runs (both on the main thread). cancel stops the job and skips what is left.
 */
open class CacheTilesCommand(
    private val tileProvider: MultiFrameTileProvider,
    private val tilesCache: FramesTileCache,
    private val visibleCoords: VisibleCoords
) {
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    private var cancelled = false
    private var job: Future<*>? = null

    fun execute() {
        job = executor.submit {
            val zoom = visibleCoords.zoom.toInt()
            val columns = 1 shl zoom
            for (frame in 0 until tileProvider.framesCount) {
                val frameId = tileProvider.getFrameId(frame)
                for (i in 0 until visibleCoords.deltaX) {
                    for (j in 0 until visibleCoords.deltaY) {
                        if (cancelled) return@submit
                        val x = (visibleCoords.topLeft.x + i) % columns
                        val y = (visibleCoords.topLeft.y + j) % columns
                        if (!tilesCache.hasObject(frameId, x, y, zoom)) {
                            tileProvider.getTile(frameId, x, y, zoom)
                        }
                    }
                }
                val done = frame + 1
                handler.post { if (!cancelled) onProgressUpdate(done) }
            }
            handler.post { if (!cancelled) onPostExecute() }
        }
    }

    fun cancel() {
        cancelled = true
        job?.cancel(true)
    }

    protected open fun onProgressUpdate(value: Int) {}

    protected open fun onPostExecute() {}

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
