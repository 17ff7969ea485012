/*
 * Builds the planted layer for either the down force map or the applied down force map, as chosen
 * by layerUrlKey. That key also picks the analytics names: only "downforce" maps to the down force
 * events, and any other key maps to the applied ones. Legend entries pass through parseValue,
 * which formats numeric entries as dry-mass quantities in the user's units and leaves non-numeric
 * text as it is.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.uom.conversions.MassUnit
import com.elnodor.android.camel.uom.formatting.MassFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

class DownForceLayer(
    accessEmail: String, cloudUuid: String, seasonCropInfo: SeasonCropInfo?, seasonCode: SeasonCode,
    private val layerUrlKey : String
) : PlantedLayer(accessEmail, cloudUuid, seasonCropInfo, layerUrlKey, seasonCode, false) {

    override fun localizeLegendLabels(
        current: LegendValues, previous: LegendValues?, next: LegendValues?
    ): String {
        val currString = parseValue(current)
        // The Boolean from parseValue matters only for the last entry: numeric text becomes a
        // less-than label, while non-numeric text is shown bare. The first and middle entries use
        // the text whatever the flag.
        return when {
            previous == null -> activity.getString(R.string.layer_legend_ranges_greater_than, currString.first)
            next == null -> if (currString.second ) {
                activity.getString(R.string.layer_legend_ranges_less_than, currString.first)
            } else {
                currString.first
            }
            else -> activity.getString(R.string.layer_x_dash_x, currString.first, parseValue(previous).first)
        }
    }

    override fun getLegendTitle(values: List<LegendValues>): String {
        return MassFormat.getUnits(activity,
            Uom.getInstance().getUnits(Uom.Item.MASS_DRY))
    }

    override fun getLocaleLegendConverter(): ToAndFrom {
        return object : ToAndFrom {
            override fun toUi(value: LegendValues): Double {
                // Converts from the entry's mass unit into the user's dry-mass unit, which is
                // looked up with the 1.0 argument. An unrecognised entry unit returns the value
                // unchanged.
                return MassFormat.getUnit(value.units)?.convert(activity,
                    MassFormat.getUnit(Uom.getInstance().getUnits(
                        Uom.Item.MASS_DRY).unit, 1.0),
                    value.value) ?: value.value
            }

            override fun fromUi(value: Double): Double {
                // Converts a number in the user's dry-mass unit into pounds, or returns it
                // unchanged if that unit cannot be resolved.
                return MassFormat.getUnit(
                    Uom.getInstance().getUnits(Uom.Item.MASS_DRY).unit, 1.0)
                    ?.convert(activity, MassUnit.POUNDS, value) ?: value
            }
        }
    }

    override fun getLayerAnalyticName(): String {
        return if (layerUrlKey == "downforce") "dmb_down_force_view" else "dmb_applied_df_view"
    }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        if( layerUrlKey == "downforce" ) {
            MapbookAnalytics.fieldMapViewed(activity, "downforce", seasonCode, null)
        } else {
            MapbookAnalytics.fieldMapViewed(activity, "applied_downforce", seasonCode, null)
        }
    }

    private fun parseValue(legend: LegendValues): Pair<String, Boolean> {
        // A NaN value falls back to stringValue, or to an empty string when that is null. A real
        // number is turned into text, so both routes share one parse check. For example, NaN with
        // stringValue "12.5" parses and is formatted with flag true, while NaN with a null
        // stringValue gives ("", false).
        val str = if (legend.value.isNaN()) legend.stringValue ?: "" else "${legend.value}"
        return if ((str.toFloatOrNull() != null)) {
            Pair(MassFormat.formatQuantity(
                activity,
                str.toDouble(),
                legend.units,
                1.0,
                Uom.getInstance().getUnits(Uom.Item.MASS_DRY)
            ), true)
        } else {
            Pair(str, false)
        }
    }
}
