/*
 * Models a circle on the map, given by a centre point and an edge point that each track both
 * screen and map positions. initialize must run first; before that, shouldDrag and shouldScale
 * return false and dragPivot and onScaled do nothing. A touch within touchSlop of the centre drags
 * both points together, and a touch near the edge rescales the circle. radiusInMeters and the area
 * are recomputed from the two map coordinates and sent to listeners through onAreaUpdated. Camera
 * moves reproject both points from their stored coordinates and then ask listeners to redraw.
 */
package com.elnodor.android.mapbook.layers.widgets

import android.graphics.PointF
import android.location.Location
import com.elnodor.android.mapbook.layers.utils.GoogleMapsHolder
import com.elnodor.android.mapbook.layers.utils.TouchPointF
import com.elnodor.distanceTo
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.locks.ReentrantLock

class Pivot(
    private val googleMapsHolder: GoogleMapsHolder,
    private val touchSlop: Int,
    listener: PivotListener
) {

    /**
     * Radius in screen pixels, as opposed to radiusInMeters, which is a truncated geodesic
     * distance.
     */
    var radius: Float = 0.0F
    private var areaInMeters: Double = 0.0
    var radiusInMeters: Int = 0

    /**
     * The lock guards initialisation and the isInitialized checks; point updates in dragPivot and
     * onScaled run after it is released.
     */
    private val lock: ReentrantLock = ReentrantLock()

    /**
     * Both points start at (0,0) and get their real positions in initialize.
     */
    val centerPoint: TouchPointF =
        TouchPointF( googleMapsHolder, PointF(0.0F, 0.0F) )
    val edgePoint: TouchPointF =
        TouchPointF( googleMapsHolder, PointF(0.0F,0.0F) )

    val listeners: MutableList<PivotListener> = mutableListOf()

    interface PivotListener {
        fun onRedrawPivot()
        fun onPivotInitialized()
        fun onAreaUpdated( area: Double )
    }

    var isInitialized: Boolean = false
        private set

    init {
        listeners.add( listener )
    }

    fun addListener( newListener: PivotListener ) {
        listeners.add( newListener )
    }

    fun initialize(
        x: Float,
        y: Float,
        theRadius: Float
    ) {
        try {
            lock.lock()

            // Later calls are ignored, so the first position and radius stand.
            if ( isInitialized )
                return

            this.radius = theRadius

            this.centerPoint.movePoint(
                PointF(
                    x,
                    y
                )
            )

            // The edge is placed level with the centre, to its right, with the radius truncated:
            // centre (100,200) and radius 240.7 put the edge at (340,200).
            this.edgePoint.movePoint(
                PointF(
                    centerPoint.point.x + this.radius.toInt(),
                    centerPoint.point.y
                )
            )

            updateMeasures()

            googleMapsHolder.mapProxy?.setOnCameraMoveListener(
                GoogleMap.OnCameraMoveListener {
                    onMapMove()
                    listeners.forEach( PivotListener::onRedrawPivot )
                }
            )

            // Listeners run before isInitialized becomes true. Because the lock is reentrant, a
            // listener on this thread that calls shouldDrag still gets false.
            listeners.forEach( PivotListener::onPivotInitialized )

            isInitialized = true

        } finally {
            lock.unlock()
        }
    }

    /**
     * Tests a square box, not a circle. With touchSlop 16, centre (100,100) and touch (110,90),
     * both differences are 10, so the result is true.
     */
    fun shouldDrag(x: Float, y: Float): Boolean {
        try {
            lock.lock()

            return if ( !isInitialized )
                false
            else
                ( Math.abs( this.centerPoint.point.x - x ) <= touchSlop ) &&
                        ( Math.abs( this.centerPoint.point.y - y ) <= touchSlop )

        } finally {
            lock.unlock()
        }
    }

    fun shouldScale(x: Float, y: Float): Boolean {
        try {
            lock.lock()

            return if ( !isInitialized )
                false
            else
                ( Math.abs( this.edgePoint.point.x - x ) <= touchSlop ) &&
                        ( Math.abs( this.edgePoint.point.y - y ) <= touchSlop )

        } finally {
            lock.unlock()
        }
    }

    fun dragPivot( newX: Float, newY: Float ) {
        try {
            lock.lock()

            if ( !isInitialized )
                return

        } finally {
            lock.unlock()
        }

        // Only the new position is truncated: newX 150.7 with centre x 100 gives a delta of 50.
        val deltaX = newX.toInt() - centerPoint.point.x
        val deltaY = newY.toInt() - centerPoint.point.y

        centerPoint.offsetPoint( deltaX.toFloat(), deltaY.toFloat() )
        edgePoint.offsetPoint( deltaX.toFloat(), deltaY.toFloat() )
    }

    fun onScaled(x: Float, y: Float ) {
        try {
            lock.lock()

            if ( !isInitialized )
                return

        } finally {
            lock.unlock()
        }

        this.edgePoint.movePoint( PointF( x, y ) )
        // The radius becomes the screen distance between the two points, then the metre values
        // follow.
        this.radius = this.edgePoint.point.distanceTo( this.centerPoint.point )

        updateMeasures()
    }

    fun onDispose() {
        listeners.clear()
    }

    private fun updateMeasures() {
        // Without a projection, radiusInMeters and the area keep their old values and no
        // onAreaUpdated is sent.
        if ( !googleMapsHolder.hasMapProjection() ) return

        val distance = FloatArray( 3 )

        val centerLatLng: LatLng? = centerPoint.latLng
        val edgeLatLng: LatLng? = edgePoint.latLng

        if ( ( centerLatLng != null ) && ( edgeLatLng != null ) ) {
            Location.distanceBetween(
                centerLatLng.latitude,
                centerLatLng.longitude,
                edgeLatLng.latitude,
                edgeLatLng.longitude,
                distance
            )

            // distance[0] holds the distance in metres; a 100 m radius gives an area of about
            // 31416 square metres.
            radiusInMeters = distance[ 0 ].toInt()
            areaInMeters = Math.PI * Math.pow( radiusInMeters.toDouble(), 2.0 )

            listeners.forEach { it.onAreaUpdated( areaInMeters ) }
        }
    }

    private fun onMapMove() {
        if ( !googleMapsHolder.hasMapProxy() ) return
        if ( !googleMapsHolder.hasMapProjection() ) return

        if ( !isInitialized )
            return

        // Screen positions come from the stored coordinates, so the pixel radius changes with zoom
        // while radiusInMeters does not.
        centerPoint.refreshPoint()
        edgePoint.refreshPoint()
        radius = centerPoint.point.distanceTo( edgePoint.point )
    }

    companion object {
        const val DEFAULT_RADIUS: Float = 240.0F
    }
}
