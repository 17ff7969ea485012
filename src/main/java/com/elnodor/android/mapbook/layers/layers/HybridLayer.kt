/*
 * Specializes the planted layer for hybrids under the layer name "hybrid", with legend editing
 * turned off. It shows each legend entry's raw string value as its label and reports analytics
 * when the layer is added to the map.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode

class HybridLayer(accessEmail: String,
                  cloudUuid: String,
                  seasonCropInfo: SeasonCropInfo?,
                  seasonCode: SeasonCode)
    : PlantedLayer(accessEmail, cloudUuid, seasonCropInfo, "hybrid", seasonCode, false) {

    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String {
        return current.stringValue
    }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // Runs after the parent setup and reports a planting_hybrid field map view for this
        // season.
        MapbookAnalytics.fieldMapViewed(activity, "planting_hybrid", seasonCode, null)
    }

    override fun getLayerAnalyticName(): String? {
        return "dmb_hybrid_view"
    }
}
