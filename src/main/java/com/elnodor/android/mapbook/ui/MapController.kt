/*
 * Wraps a MapView that may be null, forwarding lifecycle calls to it and getting its GoogleMap
 * asynchronously. onCreate must run first, because it restores the view's saved state and requests
 * the map. MapReadyCallback then stores the map in _googleMap and reports it through
 * onGoogleMapReady. onDestroy destroys the view and then clears the map's listeners.
 */
package com.elnodor.android.mapbook.ui

import android.content.Context
import android.os.Bundle

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

open class MapController(val context: Context, val mapView: MapView?) {

	/**
	 * Assign this before the map becomes ready, or the ready notice is lost.
	 */
	var onGoogleMapReady: ((GoogleMap) -> Unit)? = null

	// Set once the map is ready
	internal var _googleMap: GoogleMap? = null

	open val googleMap: GoogleMap?
		get() = _googleMap

	private val mapReadyCallback = MapReadyCallback(this)

	open fun onCreate(savedInstanceState: Bundle?) {
		// The map's state is kept in its own nested bundle, and the view gets null when there is
		// no saved state.
		val mapSavedState = savedInstanceState?.getBundle(KEY_MAP_SAVED_STATE)
		mapView?.onCreate(mapSavedState)
		mapView?.getMapAsync(mapReadyCallback)
	}

	open fun onSaveInstanceState(outState: Bundle) {
		val mapSaveState = Bundle()
		mapView?.onSaveInstanceState(mapSaveState)
		outState.putBundle(KEY_MAP_SAVED_STATE, mapSaveState)
	}

	open fun onResume(): Unit? {
		return mapView?.onResume()
	}

	open fun onPause(): Unit? {
		return mapView?.onPause()
	}

	open fun onDestroy() {
		mapView?.onDestroy()

		// These calls do nothing if the map never became ready.
		this._googleMap?.setOnMapClickListener(null)
		this._googleMap?.setOnMapLongClickListener(null)
		this._googleMap?.setOnMarkerClickListener(null)
		this._googleMap?.setOnMarkerDragListener(null)
		this._googleMap?.setOnInfoWindowClickListener(null)
		this._googleMap?.setInfoWindowAdapter(null)
		this._googleMap?.setOnCameraChangeListener(null)
		this._googleMap?.setOnCameraIdleListener(null)
		this._googleMap?.setOnCameraMoveCanceledListener(null)
		this._googleMap?.setOnCameraMoveStartedListener(null)
		this._googleMap?.setOnCameraMoveListener(null)


	}

	open fun onLowMemory() {
		mapView?.onLowMemory()
	}

	companion object {
		private val KEY_MAP_SAVED_STATE = "mapState"
	}
}
