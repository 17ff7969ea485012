/*
 * Specializes PlantedLayer for spacing data by passing it the fixed key "spacing" and a false
 * flag. It turns legend category strings into localized labels, logs a field-map view once the
 * layer has been added, and reports a fixed analytics name.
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

class SpacingLayer(accessEmail: String,
                   cloudUuid: String,
                   seasonCropInfo: SeasonCropInfo?,
                   seasonCode: SeasonCode) : PlantedLayer(accessEmail,
        cloudUuid, seasonCropInfo, "spacing", seasonCode, false) {

    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String {
        // Lower-casing with Locale.ENGLISH keeps the match independent of the device's locale. A
        // null string becomes empty and falls through to the else branch.
        val value = current.stringValue?.toLowerCase(Locale.ENGLISH)?:""
        // Unknown categories are shown exactly as the server sent them, because the else branch
        // returns the original string rather than the lower-cased one.
        return when (value) {
            "severe" -> activity.getString(R.string.layer_spacing_severe)
            "moderate" -> activity.getString(R.string.layer_spacing_moderate)
            "n/a" -> activity.getString(R.string.layer_singulation_na)
            "good" -> activity.getString(R.string.layer_singulation_good)
            else -> current.stringValue
        }
    }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        // The parent setup runs first, so the view event is logged only if the base layer work
        // returns without throwing.
        super.onLayerAdded(mapbook, mapProxy)

        MapbookAnalytics.fieldMapViewed(activity, "spacing", this.seasonCode, null)
    }

    override fun getLayerAnalyticName(): String {
        return "dmb_spacing_view"
    }
}
