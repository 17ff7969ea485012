/*
 * Serves radar forecast map tiles for several time frames. Each tile is fetched over an
 * authenticated HTTP client, and decoded bitmaps are kept in a shared FramesTileCache keyed by
 * frame, x, y and zoom. Requests up to MAX_ZOOM_LEVEL go through getTileNoLimit, which answers
 * from the cache or downloads through a per-call UrlTileProviderImpl and then caches the result.
 * Deeper zooms fetch the covering tile at MAX_ZOOM_LEVEL, cut out the matching sub-square, scale
 * it to a full tile and cache it under the requested coordinates. Frames are the strings in
 * framesVo.futureTimes, picked by index via getFrameId.
 */
package com.elnodor.growers.android.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

import com.elnodor.android.climatehttp.ClimateNetwork3
import com.elnodor.android.log.Log
import com.elnodor.android.map.tiles.FramesTileCache
import com.elnodor.android.map.tiles.MultiFrameTileProvider
import com.elnodor.growers.android.managers.http.MappingTileManager
import com.elnodor.growers.android.managers.pojos.RadarTileFrames
import com.elnodor.growers.android.utils.WeatherTileUtil
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

import okhttp3.Request

/**
 * A TileProvider that loads tiles from given urls.
 */
class FrameUrlTileProvider(private val context: Context, private val framesVo: RadarTileFrames?, private val framesTileCache: FramesTileCache) : MultiFrameTileProvider, TileProvider {
    private val isGetTileCaching = true
    /**
     * Size of framesVo.futureTimes, or 0 when framesVo or its list is null.
     */
    override val framesCount: Int
    /**
     * Frame used by the three-argument getTile; the first future time, or null if there is none.
     */
    var defaultFrameId: String? = getFrameId(0)

    init {
        var size = 0
        if (framesVo != null && framesVo.futureTimes != null) {
            size = framesVo.futureTimes.size
        }
        framesCount = size
    }

    override fun isGetTileCaching(): Boolean {
        return isGetTileCaching
    }

    override fun getFrameId(index: Int): String? {
        // Clamps the index, so with five times index 7 gives the fifth and -2 the first; an empty
        // list gives upper bound -1, clamped to 0, yielding null.
        val full = framesVo?.futureTimes?.size?.minus(1) ?: index
        val validIndex = max(0, min(index, full))
        return framesVo?.futureTimes?.getOrNull(validIndex)
    }

    override fun getTile(x: Int, y: Int, zoom: Int): Tile? {
        return getTile(defaultFrameId, x, y, zoom)
    }

    /**
     * Example at zoom 11, x 1234: factor is 4, so the zoom-9 tile at x 308 is fetched and
     * offsetForMaxZoomLevel takes its third 64-pixel column (1234 % 4 = 2).
     */
    override fun getTile(frameId: String?, x: Int, y: Int, zoom: Int): Tile? {
        if (zoom < MAX_ZOOM_LEVEL + 1) {
            return getTileNoLimit(frameId, x, y, zoom)
        }

        val zoomDiff = (zoom - MAX_ZOOM_LEVEL).toDouble()
        val factor = 2.0.pow(zoomDiff).toInt()
        val xAtMaxZoom = floor(x / factor.toDouble()).toInt()
        val yAtMaxZoom = floor(y / factor.toDouble()).toInt()

        val tileAtMaxZoom = getTileNoLimit(frameId, xAtMaxZoom, yAtMaxZoom, MAX_ZOOM_LEVEL)
        // Null, NO_TILE and data-less results pass through unchanged, and nothing is cached for
        // the requested zoom.
        if (tileAtMaxZoom == null || tileAtMaxZoom == TileProvider.NO_TILE || tileAtMaxZoom.data == null) {
            return tileAtMaxZoom
        }

        val imageAtMaxZoom = BitmapFactoryInstrumentation.decodeByteArray(tileAtMaxZoom.data, 0, tileAtMaxZoom.data.size)
        if (imageAtMaxZoom == null) {
            return null
        }

        val imageToReturn = offsetForMaxZoomLevel(imageAtMaxZoom, x, y, zoom) ?: return null

        // Cached under the requested zoom, so later requests for this tile skip both the download
        // and the crop.
        framesTileCache.put(frameId, x, y, zoom, imageToReturn)
        val stream = ByteArrayOutputStream()
        imageToReturn.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Tile(TILE_SIZE, TILE_SIZE, stream.toByteArray())
    }

    private fun makeUrlStr(tag: String?, x: Int, y: Int, z: Int): String {
        return WeatherTileUtil.getRadarForecastTileUrl(context, MappingTileManager.FrameType.RADAR_FORECAST, framesVo?.validTime, tag, x, y, z)
    }

    /**
     * A cache hit is re-encoded as PNG; otherwise the tile is downloaded, and its bitmap is cached
     * only when decoding succeeds.
     */
    private fun getTileNoLimit(tag: String?, x: Int, y: Int, z: Int): Tile? {

        if (framesTileCache.hasObject(tag, x, y, z)) {
            val objectBitmap = framesTileCache.get(tag, x, y, z)
            val stream = ByteArrayOutputStream()
            objectBitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            return Tile(TILE_SIZE, TILE_SIZE, byteArray)
        }

        // TileProvider.getTile takes no frame, so the frame is handed over through the frameId field
        // of a per-call instance before the call.
        val tile = UrlTileProviderImpl(TILE_SIZE, TILE_SIZE).also { it.frameId = tag }.getTile(x, y, z)

        if (tile == null || tile == TileProvider.NO_TILE || tile.data == null) {
            return tile
        }
        try {
            val imageAtMaxZoom = BitmapFactoryInstrumentation.decodeByteArray(tile.data, 0, tile.data.size)
            imageAtMaxZoom?.let { framesTileCache.put(tag, x, y, z, it) }

        } catch (er: OutOfMemoryError) {
            // On OutOfMemoryError while decoding, the tile is still returned, just not cached.
            Log.w(FrameUrlTileProvider::class.java.simpleName, "Out of memory", er)
        }
        return tile
    }

    /**
     * For x 1234 at zoom 11 (factor 4), xFactor 0.5 and sizeFactor 0.25 give left 128 and right
     * 192; zero and negative coordinates use offset 0.
     */
    private fun offsetForMaxZoomLevel(image: Bitmap, x: Int, y: Int, desiredZoom: Int): Bitmap? {
        val mzlDiff = desiredZoom - MAX_ZOOM_LEVEL
        val pow2DiffMzl = 2.0.pow(mzlDiff.toDouble()).toInt()
        val xFactor = if (x > 0) (x % pow2DiffMzl).toFloat() / pow2DiffMzl else 0f
        val yFactor = if (y > 0) (y % pow2DiffMzl).toFloat() / pow2DiffMzl else 0f
        val sizeFactor = 1f / pow2DiffMzl


        val bmpOut = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmpOut)

        val src = Rect(0, 0, TILE_SIZE, TILE_SIZE)
        val dest = Rect()
        dest.left = (xFactor * TILE_SIZE).roundToInt()
        dest.right = dest.left + (sizeFactor * TILE_SIZE).roundToInt()
        dest.top = (yFactor * TILE_SIZE).roundToInt()
        dest.bottom = dest.top + (sizeFactor * TILE_SIZE).roundToInt()

        // The rectangle named dest is drawBitmap's source and src its destination, so the selected
        // sub-square is stretched across the whole output tile.
        canvas.drawBitmap(image, dest, src, null)
        return bmpOut
    }

    /**
     * Fetches one tile by URL for the frame set in frameId; width and height become the Tile's
     * size.
     */
    private inner class UrlTileProviderImpl internal constructor(private val width: Int, private val height: Int) : TileProvider {

        var frameId: String? = null

        /**
         * Yields null on URL or I/O errors, an unsuccessful or bodiless response, or a body that
         * fails to decode; the return inside use still closes the response.
         */
        override fun getTile(x: Int, y: Int, z: Int): Tile? {
            val url = makeUrlStr(this.frameId, x, y, z)
            var tile: Tile? = null
            try {
                val request = Request.Builder().url(url).build()
                val response = FirebasePerfOkHttpClient.execute(ClimateNetwork3.getInstance().getAuthHttpClient(this@FrameUrlTileProvider.context).newCall(request))

                response.use {
                    if (response.isSuccessful && response.body != null) {
                        val input = response.body!!.byteStream()
                        val bitmap = BitmapFactoryInstrumentation.decodeStream(input) ?: return null
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        val byteArray = stream.toByteArray()
                        tile = Tile(width, height, byteArray)
                    }
                }

            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return tile
        }
    }

    companion object {
        /**
         * Pixel size of every tile this provider builds.
         */
        const val TILE_SIZE = 256
        /**
         * Deepest zoom requested from the server; deeper zooms are upscaled from it.
         */
        const val MAX_ZOOM_LEVEL = 9
    }
}
