/*
 * Defines the harvest layer fetched with the key "combineelevation", covering its legend wording,
 * unit conversion and analytics. Legend values are formatted in the user's elevation unit. The
 * converter moves numbers between each entry's own units and that display unit. Adding the layer
 * logs a field-map view only after the base class has run its own setup.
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

class CombineElevationLayer(
    accessEmail: String, cloudUuid: String, seasonCropInfo: SeasonCropInfo?, seasonCode: SeasonCode
) : HarvestLayer(
    accessEmail, cloudUuid, seasonCropInfo, "combineelevation", seasonCode
) {

    override fun getLegendTitle(values: List<LegendValues>?): String {
        return LengthFormat.getUnits(
            activity,
            Uom.getInstance().getUnits(Uom.Item.ELEVATION)
        )
    }

    override fun localizeLegendLabels(
        current: LegendValues, previous: LegendValues?, next: LegendValues?
    ): String {
        val numString = LengthFormat.formatQuantity(activity,
            current.value,
            current.units, Uom.Item.ELEVATION)
        // Edge entries get open-ended wording: no previous gives "greater than" and no next gives
        // "less than". Middle entries join the current and previous values into a range.
        return when {
            previous == null -> activity.getString(R.string.layer_legend_ranges_greater_than, numString)
            next == null -> activity.getString(R.string.layer_legend_ranges_less_than, numString)
            else -> activity.getString(R.string.layer_x_dash_x, numString, LengthFormat.formatQuantity(activity,
                previous.value, previous.units, Uom.Item.ELEVATION))
        }
    }

    override fun getLocaleLegendConverter(): ToAndFrom {
        return object : ToAndFrom {
            override fun toUi(value: LegendValues): Double {
                // Converts from the units carried by the legend entry into the user's elevation
                // unit. When the entry's units are not recognised, getUnit yields null and the
                // value passes through unchanged.
                return LengthFormat.getUnit(value.units)?.convert(activity,
                    LengthFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.ELEVATION).unit),
                    value.value) ?: value.value
            }

            override fun fromUi(value: Double): Double {
                // Works in the reverse direction: a number shown in the user's elevation unit is
                // converted into feet. If that unit lookup yields null, the raw value is returned.
                return LengthFormat.getUnit(
                    Uom.getInstance().getUnits(Uom.Item.ELEVATION).unit)
                    ?.convert(activity, LengthUnit.FEET, value)
                    ?: value
            }
        }
    }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // The analytics event is sent after super.onLayerAdded, so it fires only once the base
        // setup has returned without throwing.
        MapbookAnalytics.fieldMapViewed(activity, "harvest_elevation", seasonCode, null)
    }

    override fun getLayerAnalyticName(): String {
        return "dmb_combine_elevation_view"
    }
}
