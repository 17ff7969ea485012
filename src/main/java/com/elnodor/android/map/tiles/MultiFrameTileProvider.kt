/*
 * Source of tiles over several frames: frames are counted, looked up by index, and tiles are
 * fetched per frame id.
 */
package com.elnodor.android.map.tiles

import com.google.android.gms.maps.model.Tile

interface MultiFrameTileProvider {
    val framesCount: Int

    fun getFrameId(index: Int): String?

    fun getTile(frameId: String?, x: Int, y: Int, zoom: Int): Tile?

    fun isGetTileCaching(): Boolean
}
