/*
 * Converts between latitude/longitude and world pixel coordinates in the spherical Mercator
 * projection. At zoom 0 the whole world fits one tile of TILE_SIZE pixels, and each zoom level
 * doubles both axes. fromLatLngToPoint projects and then scales up by 2^zoom. fromPointToLatLng
 * scales down and inverts the projection.
 */
package com.elnodor.android.map.tiles

import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class GoogleMapsProjection(private val TILE_SIZE: Int) {

    private val pixelOrigin = PointD(TILE_SIZE / 2.0, TILE_SIZE / 2.0)
    private val pixelsPerLonDegree = TILE_SIZE / 360.0
    private val pixelsPerLonRadian = TILE_SIZE / (2 * Math.PI)

    fun fromLatLngToPoint(lat: Double, lng: Double, zoom: Int): PointD {
        val point = PointD(0.0, 0.0)
        point.x = pixelOrigin.x + lng * pixelsPerLonDegree
        // Clamping the sine to ±0.9999 keeps the logarithm finite at and near the poles.
        val siny = bound(sin(degreesToRadians(lat)), -0.9999, 0.9999)
        // The value is negated so that north gets smaller y. With TILE_SIZE 256, latitude 0 gives
        // y = 128.
        point.y = pixelOrigin.y + 0.5 * ln((1 + siny) / (1 - siny)) * -pixelsPerLonRadian
        // Equals 2^zoom, the number of tiles per axis. zoom must stay below 31, or the Int shift
        // goes negative.
        val numTiles = (1 shl zoom).toDouble()
        point.x *= numTiles
        point.y *= numTiles
        return point
    }

    fun fromPointToLatLng(point: PointD, zoom: Int): PointD {
        val numTiles = (1 shl zoom).toDouble()
        // Divides the caller's PointD in place, so the passed point is changed.
        point.x /= numTiles
        point.y /= numTiles
        val lng = (point.x - pixelOrigin.x) / pixelsPerLonDegree
        val latRadians =
            (point.y - pixelOrigin.y) / -pixelsPerLonRadian
        // 2·atan(e^m) − π/2 undoes the ln step of the forward projection.
        val lat = radiansToDegrees(2 * atan(exp(latRadians)) - Math.PI / 2)

        // The result carries latitude in x and longitude in y.
        return PointD(lat, lng)
    }

    data class PointD(var x: Double, var y: Double)

    companion object {

        fun bound(value: Double, valueMin: Double, valMax: Double): Double {
            return min(max(value, valueMin), valMax)
        }

        fun degreesToRadians(deg: Double): Double {
            return deg * (Math.PI / 180)
        }

        fun radiansToDegrees(rad: Double): Double {
            return rad / (Math.PI / 180)
        }
    }
}
