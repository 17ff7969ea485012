/*
 * Supplies the legend text for the planted-season map layer requested with the key "cec". The
 * title is the user's CEC unit, and each legend entry is formatted as a CEC quantity before it
 * goes into a localized range string.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.uom.formatting.CECFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

class CECLayer(
    accessEmail: String, cloudUuid: String, seasonCropInfo: SeasonCropInfo?, seasonCode: SeasonCode
) : PlantedLayer(accessEmail, cloudUuid, seasonCropInfo, "cec", seasonCode) {

    override fun getLegendTitle(values: List<LegendValues>?): String {
        return CECFormat.getDisplay(Uom.getInstance().getUnits(Uom.Item.CEC).unit).getUnits(activity)
    }

    override fun localizeLegendLabels(
        current: LegendValues, previous: LegendValues?, next: LegendValues?
    ): String {
        val currString = parseValue(current)
        // The first entry (no previous) reads as greater than its value, and the last (no next) as
        // less than it. A middle entry shows its own value followed by the previous entry's value.
        // With a single entry, previous is null, so the greater-than form is used.
        return when {
            previous == null -> activity.getString(R.string.layer_legend_ranges_greater_than, currString)
            next == null -> activity.getString(R.string.layer_legend_ranges_less_than, currString)
            else -> activity.getString(R.string.layer_x_dash_x, currString, parseValue(previous))
        }
    }

    private fun parseValue(legend: LegendValues): String {
        return CECFormat.formatQuantity(
            activity,
            legend.value,
            legend.units,
            Uom.Item.CEC
        )
    }

    override fun getLayerAnalyticName(): String {
        return "dmb_cec"
    }
}
