/*
 * Works out which tile grid cells cover the visible map at the whole-number part of the zoom, and
 * how to scale and shift those tiles to fill the view width. create projects the far-left,
 * far-right and near-right corners of the VisibleRegion to world pixels. It converts them to tile
 * indices and counts columns and rows, wrapping across the world seam when the first index is
 * larger than the last. The result stores the corner tiles, the counts, the scaled tile size and
 * the draw offsets for the first tile.
 */
package com.elnodor.android.map.tiles

import android.graphics.Point
import com.google.android.gms.maps.model.VisibleRegion
import kotlin.jvm.JvmStatic
import kotlin.math.floor
import kotlin.math.pow

/**
 * Instances are made only through create.
 */
class VisibleCoords private constructor(
    val topLeft: Point,
    val bottomRight: Point,
    val zoom: Float = 0f,
    val deltaX: Int = 0,
    val deltaY: Int = 0,
    private val numMapColumns: Int = 0,
    private val tileSize: Int = 0,
    val scaledTileSize: Float = 0f,
    val drawLeftOffset: Float = 0f,
    val drawTopOffset: Float = 0f
) {

    companion object {
        @JvmStatic
        fun create(
            mapViewWidth: Int,
            tileSize: Int,
            visibleRegion: VisibleRegion,
            zoomF: Float,
            bearing: Float
        ): VisibleCoords {
            // Truncated, so the projection and tile indices use the lower whole zoom level, while
            // zoomF itself is kept on the result.
            val zoom = zoomF.toInt()
            val mapsProjection = GoogleMapsProjection(tileSize)

            val point1 = mapsProjection.fromLatLngToPoint(
                visibleRegion.farLeft.latitude,
                visibleRegion.farLeft.longitude,
                zoom
            )
            val x1 = point1.x
            val y1 = point1.y

            val point2 = mapsProjection.fromLatLngToPoint(
                visibleRegion.farRight.latitude,
                visibleRegion.farRight.longitude,
                zoom
            )
            val x2 = point2.x

            val point4 = mapsProjection.fromLatLngToPoint(
                visibleRegion.nearRight.latitude,
                visibleRegion.nearRight.longitude,
                zoom
            )
            val y4 = point4.y

            // A tile index is the pixel divided by tileSize, floored. x1 = 700 with tileSize 256
            // gives tile 2.
            val minTileX = floor(x1 / tileSize).toInt()
            val maxTileX = floor(x2 / tileSize).toInt()

            val minTileY = floor(y1 / tileSize).toInt()
            val maxTileY = floor(y4 / tileSize).toInt()

            // 2^zoom tiles per axis, used as the wrap width.
            val numMapColumns = 2.0.pow(zoom.toDouble()).toInt()

            val topLeft = Point(minTileX, minTileY)

            val bottomRight = Point(maxTileX, maxTileY)

            // This reduces to numMapColumns − topLeft.x + bottomRight.x + 1. With 8 columns, left
            // 6 and right 1, that is 4 tiles: 6, 7, 0, 1.
            val deltaX = if (topLeft.x > bottomRight.x)
                numMapColumns - topLeft.x + (bottomRight.x + 1) + topLeft.x - topLeft.x
            else (bottomRight.x + 1) - topLeft.x

            val deltaY = if (topLeft.y > bottomRight.y)
                numMapColumns - topLeft.y + (bottomRight.y + 1) + topLeft.y - topLeft.y
            else (bottomRight.y + 1) - topLeft.y

            // How far the left edge sits inside its first tile: 700 % 256 = 188. The right offset
            // is the part of the last tile past the right edge: x2 = 1200 gives 256 − 176 = 80.
            val drawLeftOffset = (x1 % tileSize).toFloat()
            val drawRightOffset = tileSize.toFloat() - (x2 % tileSize).toFloat()
            val drawTopOffset = (y1 % tileSize).toFloat()

            // The visible pixel span. With tiles 2 to 4, deltaX is 3, so 3·256 − 188 − 80 = 500,
            // which equals x2 − x1. A 1000-pixel view then gives scale 2 and scaledTileSize 512.
            val tilesWidth = deltaX * tileSize - drawLeftOffset - drawRightOffset
            val scale = mapViewWidth.toFloat() / tilesWidth
            val scaledTileSize = scale * tileSize.toFloat()

            return VisibleCoords(
                topLeft,
                bottomRight,
                zoomF,
                deltaX,
                deltaY,
                numMapColumns,
                tileSize,
                scaledTileSize,
                -drawLeftOffset * scale,
                -drawTopOffset * scale
            )
        }
    }
}
