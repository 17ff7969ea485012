/*
 * Shows harvest dates on the map as a HarvestLayer, passing it "harvestdate" and false. Legend
 * labels arrive as US month/day/year text and are shown again in the device's short date format.
 * Adding the layer also records a harvest_date field map view.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.log.Log
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode

import java.text.SimpleDateFormat
import java.util.Locale

class HarvestDateLayer(accessEmail: String, cloudUuid: String, seasonCropInfo: SeasonCropInfo?, seasonCode: SeasonCode)
    : HarvestLayer(accessEmail, cloudUuid, seasonCropInfo, "harvestdate", seasonCode, false) {

    private val parser = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val formatter = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT)

    /**
     * previous and next are not used. If parsing fails, the error is logged and the label is shown
     * as it came.
     */
    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String {
        var value = current.stringValue
        try {// localize dates
            val date = parser.parse(value)
            value = formatter.format(date)
        } catch (ex: Exception) {
            Log.e(TAG, "Could not parse date on legend", ex)
        }
        return value
    }

    /**
     * The base layer setup runs before the analytics event is sent.
     */
    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        MapbookAnalytics.fieldMapViewed(activity, "harvest_date", seasonCode, null)
    }

    override fun getLayerAnalyticName(): String {
        return "dmb_harvest_date_view"
    }

    companion object {
        private val TAG = HarvestDateLayer::class.java.getSimpleName()
    }
}
