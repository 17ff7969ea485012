/*
 * Waits for a layout pass that gives the map view a non-zero size, then unregisters itself and
 * passes the controller's map to onGoogleMapReady.
 */
package com.elnodor.android.mapbook.ui

import android.view.ViewTreeObserver

import com.google.android.gms.maps.MapView

internal class MapReadyGlobalLayoutListener(private val mapView: MapView, private val callback: MapReadyCallback) : ViewTreeObserver.OnGlobalLayoutListener {
	override fun onGlobalLayout() {
		if (mapView.width > 0 && mapView.height > 0) {
			// Unregistering keeps later layout passes from sending the notice again.
			mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
			val map = callback.controller._googleMap
			map?.let {
				callback.controller.onGoogleMapReady?.invoke(it)
			}
		}
	}
}
