/*
 * Tile bitmap cache keyed by frame id plus tile x, y and zoom. get may return null.
 */
package com.elnodor.android.map.tiles

import android.graphics.Bitmap

interface FramesTileCache {
    fun hasObject(frameId: String?, x: Int, y: Int, zoom: Int): Boolean
    fun get(frameId: String?, x: Int, y: Int, zoom: Int): Bitmap?
    fun put(frameId: String?, x: Int, y: Int, zoom: Int, bitmap: Bitmap)
}
