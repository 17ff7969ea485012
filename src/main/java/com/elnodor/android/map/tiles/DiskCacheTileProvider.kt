/*
 * Stores map tile bitmaps in the DiskLruCacheFacade by turning frame id, tile x, tile y and zoom
 * into one string key. It then uses the facade's key-based hasObject, get and put. The Context
 * constructor keeps tiles in a "map" folder under the app cache directory, with the default size
 * of 33,554,432 bytes.
 */
package com.elnodor.android.map.tiles

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.util.Locale

open class DiskCacheTileProvider(
    directory: File,
    cacheSize: Long = (32 * 1024 * 1024).toLong()
) :
    DiskLruCacheFacade(directory, cacheSize), FramesTileCache  {


    constructor(context: Context) : this(File(context.cacheDir, RADAR_FOLDER))

    override fun put(frameId: String?, x: Int, y: Int, zoom: Int, bitmap: Bitmap) {
        put(createStringId(frameId, x, y, zoom), bitmap)
    }

    override fun get(frameId: String?, x: Int, y: Int, zoom: Int): Bitmap? {
        val imageId = createStringId(frameId, x, y, zoom)
        // The hasObject check comes first, so a missing tile returns null instead of reaching the
        // single-key get.
        return if (hasObject(imageId)) get(imageId) else null
    }

    override fun hasObject(frameId: String?, x: Int, y: Int, zoom: Int) =
        hasObject(createStringId(frameId, x, y, zoom))

    /**
     * For example, frame "a" at x 3, y 5, zoom 7 becomes "a_3_5_7", and a null frame id is written
     * as "null". Locale.US keeps the digits ASCII on any device.
     */
    protected open fun createStringId(frameId: String?, x: Int, y: Int, zoom: Int): String =
        String.format(Locale.US, "%s_%d_%d_%d", frameId, x, y, zoom)

    companion object {
        const val RADAR_FOLDER = "map"
    }
}
