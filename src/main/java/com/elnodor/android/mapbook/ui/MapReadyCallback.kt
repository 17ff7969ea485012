/*
 * Stores the ready GoogleMap on the controller and hides its toolbar and my-location button. It
 * notifies onGoogleMapReady at once if the view has a size, and otherwise waits for a layout pass.
 */
package com.elnodor.android.mapbook.ui

import com.elnodor.android.log.Log
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MapReadyCallback(val controller: MapController) : OnMapReadyCallback {

	override fun onMapReady(map: GoogleMap) {
		controller._googleMap = map
		controller._googleMap?.uiSettings?.isMapToolbarEnabled = false
		controller._googleMap?.uiSettings?.isMyLocationButtonEnabled = false

		val view = controller.mapView

		// With no map view, the map is stored but no notice is sent.
		view?.let {
			if (it.width > 0 && it.height > 0) {
				controller._googleMap?.let {
					Log.e("TAG", "w: ${view.width}, h: ${view.height}")
					controller.onGoogleMapReady?.invoke(it)
				}
			} else {
				// Wait until the view has been laid out before reporting the map as ready
				it.viewTreeObserver.addOnGlobalLayoutListener(MapReadyGlobalLayoutListener(it, this))
			}
		}
	}

}
