/*
 * Downloads one map tile for a frame type and timestamp through an authenticated HTTP client,
 * decodes it and re-encodes it as a 256-pixel PNG Tile, with no caching.
 */
package com.elnodor.growers.android.map

import android.content.Context
import android.graphics.Bitmap

import com.elnodor.android.climatehttp.ClimateNetwork3
import com.elnodor.growers.android.managers.http.MappingTileManager
import com.elnodor.growers.android.utils.WeatherTileUtil
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException

import okhttp3.Request

class TimeFrameUrlProvider(private val context: Context, private val frameType: MappingTileManager.FrameType, private val timestamp: String) : TileProvider {

    override fun getTile(x: Int, y: Int, zoom: Int): Tile? {

        val url = WeatherTileUtil.getTileUrl(this.context, this.frameType, this.timestamp, x, y, zoom)
        var tile: Tile? = null
        try {
            val request = Request.Builder().url(url).build()
            val response = FirebasePerfOkHttpClient.execute(ClimateNetwork3.getInstance().getAuthHttpClient(this@TimeFrameUrlProvider.context).newCall(request))
            val input = response.body?.byteStream()
            // The body is decoded inside use, so the response is closed afterwards; the status
            // code is not checked, and a body that does not decode to a bitmap makes the method
            // return null.
            val bitmap = response.use { BitmapFactoryInstrumentation.decodeStream(input) } ?: return null
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val byteArray = stream.toByteArray()
            tile = Tile(WIDTH, HEIGHT, byteArray)
        } catch (e: MalformedURLException) {
            // MalformedURLException and IOException are printed and leave tile null, so no tile is
            // returned.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return tile
    }

    companion object {
        private const val WIDTH = 256
        private const val HEIGHT = 256
    }
}
