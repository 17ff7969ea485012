package com.elnodor.android.mapbook.layers.utils

import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.google.android.gms.maps.Projection

/**
 * Simple data class to contain a reference to a GoogleMapProxy map
 */
data class GoogleMapsHolder(
    var mapProxy: GoogleMapProxy? = null
) {

    /**
     * Returns the Map's projection
     * @return mapProjection
     */
    val mapProjection: Projection?
        get() = mapProxy?.projection

    /**
     * Returns whether the map holder has a map projection
     * @return has map projection
     */
    fun hasMapProjection(): Boolean {
        // Read through the proxy on each call, so this is false when there is no proxy or the
        // proxy has no projection.
        return mapProjection != null
    }

    /**
     * Returns whether the map holder has a map proxy
     * @return has map proxy
     */
    fun hasMapProxy(): Boolean {
        return mapProxy != null
    }

    /**
     * Removes the camera move listener on the map proxy
     */
    fun dispose() {
        // Only the camera move listener is cleared; the proxy stays set, so hasMapProxy still
        // returns true.
        mapProxy?.setOnCameraMoveListener(null)
    }
}
