package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import kotlinx.coroutines.launch

/**
 * The field's summary layer. The selected field itself is named, outlined and framed by the
 * all-fields base layer (OperationOverviewLayer), also where an intent's initial layers replace
 * this one. autoExpand asks the summary panel to open.
 */
class FieldBoundsLayer(private val seasonCode: SeasonCode, private val autoExpand: Boolean) : AbstractMapbookLayer() {

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // Once the layers' transaction has laid the content panel out.
        if (autoExpand) {
            layerScope.launch(CamelDispatchers.Main) { mapbook.contentUi?.expandPanel() }
        }
    }

    override fun getIdentifier(): String = MapbookFactory.FIELD_BOUNDS

    override fun getLayerAnalyticName(): String? = MapbookFactory.TRACKER_FIELD_BOUNDS
}
