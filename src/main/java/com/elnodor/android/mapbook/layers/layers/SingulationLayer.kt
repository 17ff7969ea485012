/*
 * Defines the singulation map layer as a PlantedLayer with the "singulation" key. It translates
 * known legend labels into localized strings and sends an analytics map-view event after the layer
 * is added.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

import java.util.Locale

class SingulationLayer(
    accessEmail: String,
    cloudUuid: String,
    seasonCropInfo: SeasonCropInfo?,
    seasonCode: SeasonCode)
    : PlantedLayer(
    accessEmail,
    cloudUuid,
    seasonCropInfo,
    "singulation",
    seasonCode,
    false) {

    /**
     * Lowercasing with Locale.ENGLISH makes the match independent of the device locale, so "Skip"
     * or "SKIP" both select layer_singulation_skip. A null label becomes "" and goes to the else
     * branch, like any unrecognised label, which is returned unchanged.
     */
    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String =
        when (current.stringValue?.toLowerCase(Locale.ENGLISH) ?: "") {
            "n/a" -> activity.getString(R.string.layer_singulation_na)
            "good" -> activity.getString(R.string.layer_singulation_good)
            "skip" -> activity.getString(R.string.layer_singulation_skip)
            "multiple" -> activity.getString(R.string.layer_singulation_multiple)
            else -> current.stringValue
        }

    override fun onLayerAdded(
        mapbook: IMapbookController,
        mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        MapbookAnalytics.fieldMapViewed(activity, "singulation", seasonCode, null)
    }

    override fun getLayerAnalyticName(): String? = "dmb_singulation_view"

}
