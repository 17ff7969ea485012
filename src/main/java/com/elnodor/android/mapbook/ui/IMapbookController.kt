/*
 * Contract a layer uses to reach the mapbook that hosts it: adding and removing layers, listening
 * for map and layer changes, asking for camera moves, and reading shared UI, selection and season
 * state. AbstractMapbookLayer keeps the instance passed to onLayerAdded. It uses mapUi for
 * progress locks and contentUi for panel views and floating buttons, and checks contentUi for null
 * before each use.
 */
package com.elnodor.android.mapbook.ui

import android.os.Bundle
import com.elnodor.android.mapbook.MapbookLayer
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.utils.Latch
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

interface IMapbookController {
    /**
     * With the defaults, a caller passes only the layer and id, which gives layer type 2, not
     * sticky and no extra data.
     */
    fun addLayer(layer: MapbookLayer, layerId: String, layerType: Int = 2, isSticky: Boolean = false, extraData: Bundle? = null)
    fun removeLayer(layerId: String)
    fun removeLayer(mapbookLayer: MapbookLayer)
    fun removeLayerByType(layerType: Int)
    fun addOnMapViewListener(listener: OnMapViewListener)
    fun removeOnMapViewListener(listener: OnMapViewListener)
    fun addOnMapbookLayersListener(listener: OnMapbookLayersListener)
    fun removeOnMapbookLayersListener(listener: OnMapbookLayersListener)
    fun requestMoveCamera(update: CameraUpdate): Boolean
    fun requestAnimateCamera(update: CameraUpdate): Boolean
    fun requestAnimateCamera(update: CameraUpdate, cancellableCallback: GoogleMap.CancelableCallback?): Boolean
    fun requestAnimateCamera(update: CameraUpdate, durationMs: Int, cancellableCallback: GoogleMap.CancelableCallback?): Boolean
    fun requestAnimateCamera(update: CameraPosition): Boolean
    val mapUi: MapUI
    val contentUi: ContentUi?
    val lifecycleController: LifecycleController?
    fun ownMapItemClicks(owner: MapbookLayer): Latch.Lock?
    fun isFieldViewMode(): Boolean
    val selectedFieldId: String?
    val selectedFieldUuid: String?
    fun setSelectedField(fieldId: String?, fieldUuid: String?)
    var season: SeasonCode?
    val defaultLatLngBoundsPadding: Int
    val isLiteMapMode: Boolean
}
