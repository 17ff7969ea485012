/*
 * Shows soil temperature as a PlantedLayer with the "soiltemperature" key, in the user's preferred
 * temperature unit. The first and last legend entries become open-ended bounds and the entries
 * between them become ranges, each number formatted through TemperatureFormat. A ToAndFrom
 * converter maps values into and out of the preferred unit.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.uom.conversions.TemperatureUnit
import com.elnodor.android.camel.uom.formatting.TemperatureFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

class SoilTemperatureLayer(
    accessEmail: String,
    cloudUuid: String,
    seasonCropInfo: SeasonCropInfo?,
    seasonCode: SeasonCode)
    : PlantedLayer(
    accessEmail,
    cloudUuid,
    seasonCropInfo,
    "soiltemperature",
    seasonCode) {

    override fun getLayerAnalyticName(): String? = "dmb_soil_temperature"

    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String {
        val first = parseValue(current)
        // previous is checked first, so a lone entry with no neighbours shows as a greater-than
        // bound. A middle entry pairs its own value with the previous entry's value.
        return when {
            previous == null -> activity.getString(R.string.layer_legend_ranges_greater_than, first)
            next == null -> activity.getString(R.string.layer_legend_ranges_less_than, first)
            else -> {
                val second = parseValue(previous)
                activity.getString(R.string.layer_x_dash_x, first, second)
            }
        }
    }

    private fun parseValue(from: LegendValues) : String {
        // A NaN value falls back to the text label. Text that parses as a number, such as "12.5",
        // is formatted with from.units; text such as "N/A", or an empty label, is returned as is.
        val source = if (from.value.isNaN()) {
            from.stringValue ?: ""
        } else {
            from.value.toString()
        }
        return if (source.toFloatOrNull() != null) {
            TemperatureFormat.formatQuantity(activity, source.toDouble(), from.units, Uom.Item.TEMPERATURE)
        } else {
            source
        }
    }

    override fun getLegendTitle(values: MutableList<out LegendValues>)
        = TemperatureFormat.getUnits(activity, Uom.Item.TEMPERATURE)

    // This function will handle taking the current property and localizing to either C or F
    override fun getLocaleLegendConverter(): ToAndFrom {
        return object : ToAndFrom {
            /**
             * Converts from the entry's own unit into the preferred unit, and returns the raw
             * value when the source unit is not recognised.
             */
            override fun toUi(value: LegendValues): Double {
                val fromUnit = TemperatureFormat.getUnit(value.units)
                val toUnit = TemperatureFormat.getUnit(
                    Uom.getInstance().getUnits(Uom.Item.TEMPERATURE).unit)
                return fromUnit?.convert(activity, toUnit, value.value.toDouble()) ?: value.value.toDouble()
            }

            override fun fromUi(value: Double): Double {
                val fromUnit = TemperatureFormat.getUnit(
                    Uom.getInstance().getUnits(Uom.Item.TEMPERATURE).unit)
                // The reverse conversion always targets Fahrenheit, not the entry's original unit.
                val toUnit = TemperatureUnit.F
                return fromUnit?.convert(activity, toUnit, value) ?: value
            }
        }
    }
}
