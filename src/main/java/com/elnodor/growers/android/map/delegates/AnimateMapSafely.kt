package com.elnodor.growers.android.map.delegates

import android.view.ViewTreeObserver
import com.androidmapsextensions.GoogleMap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.MapView

/**
 * If the width and height are both non-zero then we know we can animate the map immediately,
 * otherwise a view tree observer waits for the next global layout before animating.
 */
class AnimateMapSafely(private val update: CameraUpdate, private val mapView: MapView, private val map: GoogleMap) : Runnable {

    override fun run() {
        // A zero width or height means the view has not been laid out yet, so the camera update
        // waits for layout.
        if (mapView.width != 0 && mapView.height != 0) {
            map.animateCamera(update)
        } else {
            val observer = mapView.viewTreeObserver
            // If the observer is no longer alive, no listener is added and this update is never
            // applied.
            if (observer.isAlive) {
                mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Global layout fires repeatedly, so the listener removes itself first to
                        // animate only once.
                        mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        map.animateCamera(update)
                    }
                })
            }
        }
    }
}
