/*
 * Keeps a screen point and its map coordinate in step through the holder's projection. movePoint
 * and offsetPoint change the screen point and recompute latLng from it. refreshPoint goes the
 * other way after the camera moves, placing the screen point from the stored latLng. While the
 * projection is null, no conversion happens and the old values stay.
 */
package com.elnodor.android.mapbook.layers.utils

import android.graphics.Point
import android.graphics.PointF
import com.google.android.gms.maps.model.LatLng

class TouchPointF(
    private val googleMapsHolder: GoogleMapsHolder,
    initialPoint: PointF
) {
    var point: PointF = initialPoint
        private set
    var latLng: LatLng? = null
        private set

    init {
        updateLatLng()
    }

    fun movePoint( newPoint: PointF ) {
        this.point = newPoint
        updateLatLng()
    }

    fun offsetPoint( deltaX: Float, deltaY: Float ) {
        // PointF.offset changes the current point object itself, so anyone holding the same
        // instance sees the shift.
        this.point.offset( deltaX, deltaY )
        updateLatLng()
    }

    fun refreshPoint() {
        googleMapsHolder.mapProjection?.let {
            // With no coordinate yet, one is taken from the current screen point and the screen
            // point is left unmoved.
            val target = latLng ?: run { updateLatLng(); return }
            it.toScreenLocation( target ).run {
                this@TouchPointF.point = PointF( this.x.toFloat(), this.y.toFloat() )
            }
        }
    }

    private fun updateLatLng() {
        googleMapsHolder.mapProjection?.let {
            // Pixel coordinates are truncated to whole pixels before projecting.
            this.latLng = it.fromScreenLocation( Point( point.x.toInt(), point.y.toInt() ) )
        }
    }
}
