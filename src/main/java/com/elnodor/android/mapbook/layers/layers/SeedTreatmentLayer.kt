/*
 * Shows the seed treatment layer on PlantedLayer with the fixed key "seedtreatment", passing false
 * as the last argument. Each legend label is the entry's plain string value. Adding the layer
 * reports a seed_treatment field map view.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode

class SeedTreatmentLayer(
        accessEmail: String, cloudUuid: String,
        seasonCropInfo: SeasonCropInfo?, seasonCode : SeasonCode)
    : PlantedLayer(
        accessEmail, cloudUuid, seasonCropInfo,
        "seedtreatment", seasonCode,
        false
) {
    /**
     * The neighbouring values are ignored, so no range, comparison or unit conversion is applied
     * to the label.
     */
    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?) =
            current.stringValue

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        MapbookAnalytics.fieldMapViewed(activity, "seed_treatment", seasonCode, null)
    }

    override fun getLayerAnalyticName() = "dmb_seed_treatment_view"

}
