/*
 * Planted layer for planter elevation, built on the "elevation" layer data. Legend values are
 * converted between their stored units and the user's chosen elevation unit, and the legend title
 * shows the name of that unit. Legend labels are formatted as open-ended or bounded ranges, and a
 * field-map view event is logged once the parent has set the layer up.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.uom.conversions.LengthUnit
import com.elnodor.android.camel.uom.formatting.LengthFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

class PlanterElevationLayer(
    accessEmail: String,
    cloudUuid: String,
    seasonCropInfo: SeasonCropInfo?,
    seasonCode: SeasonCode
) : PlantedLayer(accessEmail, cloudUuid, seasonCropInfo, "elevation", seasonCode) {

    override fun getLayerAnalyticName(): String = "dmb_planter_elevation_view"

    /**
     * toUi converts from the value's own units to the user's elevation unit. fromUi converts a
     * user-entered value back to feet whatever the stored units were. For example, with meters
     * chosen, an entry of 1 becomes about 3.28. If LengthFormat does not recognise the source
     * unit, the safe call yields null and the value passes through unchanged.
     */
    override fun getLocaleLegendConverter(): ToAndFrom? = object : ToAndFrom {
            override fun toUi(original: LegendValues): Double {
                val conversion = LengthFormat.getUnit(original.units)
                        ?.convert(activity, LengthFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.ELEVATION)
                                .unit), original.value)
                return conversion ?: original.value
            }

            override fun fromUi(original: Double): Double {
                val conversion = LengthFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.ELEVATION).unit)
                        ?.convert(activity, LengthUnit.FEET, original)
                return conversion ?: original
            }
        }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // Runs after super so the event is logged only once the base layer has been added.
        MapbookAnalytics.fieldMapViewed(activity, "planter_elevation", seasonCode, null)
    }

    /**
     * The title depends only on the unit preference; the values list is ignored.
     */
    override fun getLegendTitle(values: List<LegendValues>?): String {
        return LengthFormat.getUnits(activity, Uom.getInstance().getUnits(Uom.Item.ELEVATION))
    }

    private fun parseValue(legend: LegendValues): String {
        return LengthFormat.formatQuantity(activity, legend.value, legend.units, Uom.Item.ELEVATION)
    }

    /**
     * The first entry (no previous) reads as greater than its value, and the last (no next) as
     * less than. Middle entries pass current then previous, so entries 300, 250, 200 give
     * greater-than 300, a range of 250 and 300, then less-than 200.
     */
    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String {
        val currentString: String = parseValue(current)
        return when {
            previous == null -> activity.getString(R.string.layer_legend_ranges_greater_than, currentString)
            next == null -> activity.getString(R.string.layer_legend_ranges_less_than, currentString)
            else -> activity.getString(R.string.layer_x_dash_x, currentString, parseValue(previous))
        }
    }
}
