package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController

/**
 * The "map position" base layer: keeps the map's camera where the grower left it. It remembers the
 * camera after each move and puts it back when the map view is shown again.
 */
class PositionBehaviorLayer : AbstractMapbookLayer() {

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        mapProxy.setOnCameraIdleListener {
            lastPosition = mapProxy.cameraPosition
        }
        lastPosition?.let { if (!mapbook.isFieldViewMode()) mapbook.requestAnimateCamera(it) }
    }

    override fun getIdentifier(): String = MapbookFactory.MAP_POSITION

    override fun getLayerAnalyticName(): String? = null

    companion object {
        /** Kept across map screens for the life of the process. */
        private var lastPosition: com.google.android.gms.maps.model.CameraPosition? = null
    }
}
