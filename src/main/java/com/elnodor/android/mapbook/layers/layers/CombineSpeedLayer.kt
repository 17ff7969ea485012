/*
 * Defines the harvest layer fetched with the key "combinespeed", handling legend labels, the
 * legend title, unit conversion and analytics. Every number is expressed in the user's land-speed
 * unit. The converter translates between each legend entry's own speed units and that unit on the
 * way in, and back to miles per hour on the way out.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.uom.conversions.SpeedUnit
import com.elnodor.android.camel.uom.formatting.SpeedFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

class CombineSpeedLayer(
    accessEmail: String, cloudUuid: String, seasonCropInfo: SeasonCropInfo?, seasonCode: SeasonCode
) : HarvestLayer(accessEmail, cloudUuid, seasonCropInfo, "combinespeed", seasonCode) {

    override fun localizeLegendLabels(
        current: LegendValues, previous: LegendValues?, next: LegendValues?
    ): String {
        val numString = SpeedFormat.formatQuantity(
            activity,
            current.value,
            current.units,
            Uom.Item.LAND_SPEED
        )
        // The first entry becomes a "greater than" label and the last a "less than" label. Entries
        // between them show the current value and then the previous one as a range.
        return when {
            previous == null -> activity.getString(R.string.layer_legend_ranges_greater_than, numString)
            next == null -> activity.getString(R.string.layer_legend_ranges_less_than, numString)
            else -> activity.getString(R.string.layer_x_dash_x, numString, SpeedFormat.formatQuantity(
                activity,
                previous.value, previous.units, Uom.Item.LAND_SPEED))
        }
    }

    override fun getLegendTitle(values: List<LegendValues>): String {
        return SpeedFormat.getUnits(activity, Uom.Item.LAND_SPEED)
    }

    override fun getLocaleLegendConverter(): ToAndFrom {
        return object : ToAndFrom {
            override fun toUi(value: LegendValues): Double {
                // Converts from the speed unit stored on the legend entry into the user's
                // land-speed unit. If the entry's unit is unknown, the number is kept as is.
                return SpeedFormat.getUnit(value.units)?.convert(activity,
                    SpeedFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.LAND_SPEED).unit),
                    value.value) ?: value.value
            }

            override fun fromUi(value: Double): Double {
                // Converts a value in the user's land-speed unit into miles per hour. It falls
                // back to the unconverted value when that unit cannot be resolved.
                return SpeedFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.LAND_SPEED).unit)
                    ?.convert(activity, SpeedUnit.MILES_PER_HOUR, value)
                    ?: value
            }
        }
    }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // Runs after the base layer setup and logs this view as "harvest_speed" for the current
        // season.
        MapbookAnalytics.fieldMapViewed(activity, "harvest_speed", seasonCode, null)
    }

    override fun getLayerAnalyticName(): String {
        return "dmb_combine_speed_view"
    }
}
