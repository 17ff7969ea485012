/*
 * Planted layer for planting dates. It passes false for legend editing and turns each legend
 * entry's text into a date in the device's short format. Entries that cannot be parsed are logged
 * and shown as they are.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.log.Log
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PlantingDateLayer(
    accessEmail: String,
    cloudUuid: String,
    seasonCropInfo: SeasonCropInfo?,
    seasonCode: SeasonCode) :
    PlantedLayer(accessEmail, cloudUuid, seasonCropInfo, "plantingdate", seasonCode, false) {

    override fun getLayerAnalyticName(): String = "dmb_planting_date_view"
    /**
     * The pattern is month/day/four-digit year with a fixed US locale, so parsing does not depend
     * on the device locale. The default SimpleDateFormat is lenient, so out-of-range fields roll
     * over instead of failing.
     */
    private val parser = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Uses the default locale in effect when the layer is constructed.
     */
    private val formatter = DateFormat.getDateInstance(DateFormat.SHORT)

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        MapbookAnalytics.fieldMapViewed(activity, "planting_date", seasonCode, null)
    }

    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String {
        val str = current.stringValue
        try {
            // parse throws ParseException when the text does not start with the expected pattern;
            // that exception and any other are caught below.
            val date = parser.parse(str)
            return formatter.format(date)
        } catch (e: Exception) {
            Log.e(TAG, "Could not parse date on legend", e)
        }
        // On failure the raw string is shown, so the legend still has a label.
        return str
    }

    companion object {
        private val TAG = PlantingDateLayer::class.java.simpleName
    }
}
