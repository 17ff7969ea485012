/*
 * Shows a population map layer on top of PlantedLayer and puts its legend into the user's seed
 * density units; the key "actualpopulation" means actual population, and any other key means
 * target population. Legend labels, the legend title and the numeric converter all split the same
 * way. Unit strings based on pounds go through CropAreaDensityFormat, and all other units go
 * through SeedsPerAreaFormat. The converter keeps state: toUi saves the units of the last value it
 * converted, and fromUi reuses them, so toUi must run before fromUi for the reverse step to take
 * the matching branch.
 */
package com.elnodor.android.mapbook.layers.layers

import com.elnodor.android.camel.uom.conversions.CropAreaDensityUnit
import com.elnodor.android.camel.uom.conversions.SeedsPerAreaUnit
import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat
import com.elnodor.android.camel.uom.formatting.SeedsPerAreaFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.mapbook.maps.GoogleMapProxy
import com.elnodor.android.mapbook.ui.IMapbookController
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

class PopulationLayer(
        accessEmail: String, cloudUuid: String,
        seasonCropInfo: SeasonCropInfo?, seasonCode : SeasonCode,
        private val layerUrlKey : String
) : PlantedLayer(accessEmail, cloudUuid, seasonCropInfo, layerUrlKey, seasonCode) {

    /**
     * A row's place in the legend decides its label, and the branches are checked in order. With
     * no previous value the row reads "greater than" the current value, with no next value it
     * reads "less than", and a middle row is formatted from both values, current first. For
     * example, current 30000 and previous 34000 give a range label. If both neighbours are null,
     * the "greater than" branch wins.
     */
    override fun localizeLegendLabels(current: LegendValues, previous: LegendValues?, next: LegendValues?) = when {
        previous == null -> convert(current).let {
            activity.getString(R.string.layer_legend_ranges_greater_than, it) }

        next == null -> convert(current).let {
            activity.getString(R.string.layer_legend_ranges_less_than, it) }
        else -> convert(current).let {
            activity.getString(R.string.layer_x_dash_x, it, convert(previous)) }
    }

    // pound-based units are formatted with their own units, all others with the seed density setting
    private fun convert(legend: LegendValues) = when (legend.units) {
        "lb/ac", "lbs/ac", "lbs/acres" -> SeedsPerAreaFormat.formatQuantity(activity, legend.value, legend.units)
        else -> SeedsPerAreaFormat.formatQuantity(activity, legend.value, legend.units, Uom.getInstance().getUnits(Uom.Item.SEED_DENSITY_SHORT))
    }

    // the units of the first legend value decide the title
    override fun getLegendTitle(values: List<LegendValues>) = when (values.takeIf { it.isNotEmpty() }?.get(0)?.units) {
        "lb/ac", "lbs/ac", "lbs/acres" -> CropAreaDensityFormat.getUnits(activity,Uom.getInstance().getUnits(Uom.Item.FIELD_AREA_DENSITY))
        else -> SeedsPerAreaFormat.getUnits(activity, Uom.Item.SEED_DENSITY_SHORT)
    }

    // remembers the units of the last converted value so fromUi can convert back the same way
    override fun getLocaleLegendConverter() =
            object : PrecisionLayer.ToAndFrom {
                // This stays null until toUi first runs. A fromUi call before then falls into the
                // seeds-per-area branch.
                private var units: String? = null
                override fun toUi(value: LegendValues) : Double {
                    units = value.units
                    // A value in pound units is converted into the SEED_DENSITY_AIR unit. Any
                    // other value is converted from its own units, or from "DEFAULT" when they are
                    // null, into the SEED_DENSITY_SHORT unit. If a unit lookup returns null, the
                    // raw value is returned unchanged as a Double.
                    return when (units) {
                        "lb/ac", "lbs/ac", "lbs/acres" -> CropAreaDensityFormat.getUnit(units, 1.0)
                                ?.convert(activity,
                                        CropAreaDensityFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.SEED_DENSITY_AIR).unit),
                                        value.value)
                                ?: value.value.toDouble()
                        else -> SeedsPerAreaFormat.getUnit(units?: "DEFAULT")
                                ?.convert(activity,
                                        SeedsPerAreaFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.SEED_DENSITY_SHORT).unit),
                                        value.value)
                                ?: value.value.toDouble()
                    }
                }
                // This is the reverse of toUi. It converts from the user's unit setting back to
                // pounds per acre or seeds per acre, chosen by the units saved in toUi. If the
                // unit lookup returns null, the value passes through unchanged.
                override fun fromUi(value: Double) =
                        when (units) {
                            "lb/ac", "lbs/ac", "lbs/acres" -> CropAreaDensityFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.SEED_DENSITY_AIR).unit, 1.0)
                                    ?.convert(activity, CropAreaDensityUnit.POUNDS_PER_AC, value)
                                    ?: value
                            else -> SeedsPerAreaFormat.getUnit(Uom.getInstance().getUnits(Uom.Item.SEED_DENSITY_SHORT).unit)
                                    ?.convert(activity, SeedsPerAreaUnit.SEEDS_PER_AC, value)
                                    ?: value
                        }
            }

    /**
     * Only the exact key "actualpopulation" reports the actual population view; every other key is
     * reported as the target population view.
     */
    override fun getLayerAnalyticName() = if ( layerUrlKey == "actualpopulation" ) {
        "dmb_pop_view"
    } else {
        "dmb_target_pop_view"
    }

    override fun onLayerAdded(mapbook: IMapbookController, mapProxy: GoogleMapProxy) {
        super.onLayerAdded(mapbook, mapProxy)
        // This uses the same key check as getLayerAnalyticName, so the view event and the analytic
        // name always describe the same kind of population.
        if ( layerUrlKey == "actualpopulation" ) {
            MapbookAnalytics.fieldMapViewed(activity, "planting_population", seasonCode, null)
        } else {
            MapbookAnalytics.fieldMapViewed(activity, "target_population", seasonCode, null)
        }
    }
}
