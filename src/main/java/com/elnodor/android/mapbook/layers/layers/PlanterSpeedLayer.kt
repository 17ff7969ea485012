/*
 * Speed counterpart of the elevation layer, reading the "planterspeed" data. Legend values move
 * between their stored units and the user's land-speed unit, with user input converted back to
 * miles per hour. Labels become ranges, and the legend title is the name of the land-speed unit.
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

/**
 * Layer for planter speed
 */
class PlanterSpeedLayer(
    accessEmail: String,
    cloudUuid: String,
    seasonCropInfo: SeasonCropInfo?,
    seasonCode: SeasonCode)
    : PlantedLayer(accessEmail, cloudUuid, seasonCropInfo, "planterspeed", seasonCode) {

    override fun getLayerAnalyticName(): String = "dmb_planter_speed_view"

    /**
     * Unknown stored units make SpeedFormat.getUnit return null, so the value is returned
     * unconverted. fromUi always targets miles per hour; for example, with kilometres per hour
     * chosen, an entry of 16 becomes about 9.9.
     */
    override fun getLocaleLegendConverter(): ToAndFrom? = object : ToAndFrom {
            override fun toUi(original: LegendValues): Double {
                val conversion = SpeedFormat.getUnit(original.units)
                    ?.convert(activity, SpeedFormat.getUnit(
                        Uom.getInstance().getUnits(Uom.Item.LAND_SPEED).unit
                    ), original.value)
                return conversion ?: original.value
            }

            override fun fromUi(original: Double): Double {
                val conversion = SpeedFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.LAND_SPEED).unit)
                    ?.convert(activity, SpeedUnit.MILES_PER_HOUR, original)
                return conversion ?: original
            }
        }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // Logs the view event after the base layer has been added.
        MapbookAnalytics.fieldMapViewed(activity, "planter_speed", seasonCode, null)
    }

    /**
     * The first legend entry becomes a greater-than label and the last a less-than label. Middle
     * entries show the current value followed by the previous one, both formatted with their own
     * units.
     */
    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String {
        val currentValue = SpeedFormat.formatQuantity(activity, current.value, current.units, Uom.Item.LAND_SPEED)
        return when {
            previous == null -> activity.getString(R.string.layer_legend_ranges_greater_than, currentValue)
            next == null -> activity.getString(R.string.layer_legend_ranges_less_than, currentValue)
            else -> activity.getString(R.string.layer_x_dash_x, currentValue,
                SpeedFormat.formatQuantity(activity, previous.value, previous.units, Uom.Item.LAND_SPEED))
        }
    }

    /**
     * Takes the item directly rather than the resolved units, and ignores the values.
     */
    override fun getLegendTitle(values: List<LegendValues>): String {
        return SpeedFormat.getUnits(activity, Uom.Item.LAND_SPEED)
    }
}
