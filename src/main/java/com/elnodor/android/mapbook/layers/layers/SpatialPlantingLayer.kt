/*
 * Displays one of several planted spatial-variability measures, chosen by the layerName key that
 * is also passed to PlantedLayer as the layer key. The key is mapped to a unit-of-measure item,
 * and that item drives both the legend title and the number formatting of each legend entry. An
 * unknown key leaves the title and every label empty. Legend values pass through the converter
 * unchanged, and the analytics name is whatever the caller supplied.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.uom.formatting.NumberFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

/**
 * This layer cover multiple kinds of precision "spatial variability". For example:
 *
 * organic matter
 * furrow moisture
 * clean furrow
 * uniform furrow
 */
class SpatialPlantingLayer(accessEmail: String,
                                                   cloudUuid: String,
                                                   seasonCropInfo: SeasonCropInfo?,
                                                   seasonCode: SeasonCode,
                                                   private val layerName: String,
                                                   private val analyticsName: String) :
        PlantedLayer(
                accessEmail,
                cloudUuid,
                seasonCropInfo,
                layerName,
                seasonCode) {

    override fun getLegendTitle(values: List<LegendValues>): String {
        val item = getUomItem(layerName)
        // The title is only the measure's display unit, or empty when either the key or the unit
        // is unknown.
        return if (item != null) NumberFormat.getUnitToDisplay(item) ?: "" else ""
    }

    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?): String {
        val item = getUomItem(layerName)
        return if (item != null) {
            val endValue = NumberFormat.format(current.value, item)
            // Each label depends on its neighbours. The entry with no previous value gets a
            // greater-than label, and the one with no next value gets a less-than label. A middle
            // entry gets a range built from its own value and the previous one. For example,
            // values 30, 20 and 10 yield a greater-than label for 30, a range label combining 20
            // and 30, and a less-than label for 10. A single entry has no previous value, so it
            // takes the greater-than form.
            if (previous == null) {
                activity.getString(R.string.layer_legend_ranges_greater_than_percent, endValue)
            } else if (next == null) {
                activity.getString(R.string.layer_legend_ranges_less_than_percent, endValue)
            } else {
                val startValue = NumberFormat.format(previous.value, item)
                activity.getString(R.string.layer_x_dash_x_percent, endValue, startValue)
            }
        } else {
            ""
        }
    }

    override fun getLayerAnalyticName(): String {
        return this.analyticsName
    }

    /**
     * Converts in both directions as an identity, so raw legend values are used without any locale
     * or unit scaling.
     */
    override fun getLocaleLegendConverter(): PrecisionLayer.ToAndFrom {
        return object: PrecisionLayer.ToAndFrom {
            override fun toUi(value: LegendValues): Double {
                return value.value
            }

            override fun fromUi(value: Double): Double {
                return value
            }
        }
    }

    /**
     * Only these exact lower-case keys without separators match. Any other spelling, including a
     * different case, yields null.
     */
    private fun getUomItem(layer: String): Uom.Item? {
        return when (layer) {
            "organicmatter" -> Uom.Item.ORGANIC_MATTER
            "cleanfurrow" -> Uom.Item.CLEAN_FURROW
            "furrowmoisture" -> Uom.Item.FURROW_MOISTURE
            "uniformfurrow" -> Uom.Item.UNIFORM_FURROW
            else -> null
        }
    }
}
