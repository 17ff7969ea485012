/*
 * Converts area-density values, such as mass or bushels per area, between units and renders them
 * as localized strings. Unit strings are matched twice against fixed spellings: getUnit gives the
 * BaseConverter that does the arithmetic, and getDisplay gives the DisplayUnit that picks the
 * string resources. Each format and formatQuantity overload funnels into the one taking a Format.
 * A Uom.Item with a crop code is resolved to a UomDisplay through the Uom singleton, whose
 * precision sets the fraction digits of a ClimateDecimalFormat. The source converter, the display
 * and the target converter are then looked up and handed to the DisplayUnit.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.CropAreaDensityUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.conversions.uom.BushelConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

object CropAreaDensityFormat {
    /**
     * Each display pairs a resource that wraps the formatted number with a units-only label and a
     * metric flag; only the kg/ha, metric ton/ha and bags/ha displays are flagged metric, while
     * bu/ha and arroba/ha are not.
     */
    @JvmField
    val BU_PER_AC: DisplayUnit = Display(R.string.common_unit_x_bu_ac, R.string.common_unit_bu_ac, false)
    @JvmField
    val BU_PER_HA: DisplayUnit = Display(R.string.common_unit_x_bu_ha, R.string.common_unit_bu_ha, false)
    @JvmField
    val ARR_PER_HA: DisplayUnit = Display(R.string.common_unit_x_arr_ha, R.string.common_unit_arr_ha, false)
    @JvmField
    val POUNDS_PER_AC: DisplayUnit = Display(R.string.common_unit_x_lbs_ac, R.string.common_unit_lbs_ac, false) //also lbs N/ac
    @JvmField
    val KG_PER_HA: DisplayUnit = Display(R.string.common_unit_x_kg_ha, R.string.common_unit_kg_ha, true) //also kg N/ha
    @JvmField
    val TONS_PER_AC: DisplayUnit = Display(R.string.common_unit_x_ton_ac, R.string.common_unit_ton_ac, false)
    @JvmField
    val TONS_PER_HA: DisplayUnit = Display(R.string.common_unit_x_mT_ha, R.string.common_unit_mT_ha, true)
    @JvmField
    val BAGS_PER_HA: DisplayUnit = Display(R.string.common_unit_x_sacas_ha, R.string.common_unit_sacas_ha, true)

    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    /**
     * Matching is exact and case-sensitive, so "KG/HA" or "bu/ac " returns null, which later makes
     * Display print the empty double-dash string; getDisplay accepts exactly the same set of
     * spellings.
     */
    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        return if (unit != null) when (unit) {
            "bu/ac" -> CropAreaDensityUnit.BUSHELS_PER_ACRE
            "bu/ha" -> CropAreaDensityUnit.BUSHELS_PER_HECTARE
            "kilogram/hectare", "kg N/ha", "kg/ha", "kg/hectare" -> CropAreaDensityUnit.KILOGRAMS_PER_HA
            "lbs/acres", "lbs/ac", "lb/ac", "lbs N/ac" -> CropAreaDensityUnit.POUNDS_PER_AC
            "metric ton/hectare", "mt/ha" -> CropAreaDensityUnit.METRIC_TONS_PER_HA
            "bags/ha", "bag/ha", "sacas/ha" -> CropAreaDensityUnit.BAGS_PER_HA
            // A ton here is the short ton of 2000 lb, as in MassFormat.
            "tons/ac", "ton/ac" -> BushelConverter("ton/ac", 2000.0, CropAreaDensityUnit.POUNDS_PER_AC)
            "arroba/ha" -> CropAreaDensityUnit.ARROBAS_PER_HA
            else -> null
        } else null
    }

    /**
     * A null nominal weight falls back to the plain lookup; otherwise only the two bushel units
     * are rebuilt around the given weight, and every other unit resolves exactly as in
     * getUnit(unit).
     */
    @JvmStatic
    fun getUnit(unit: String?, nominalWeight: Double?): BaseConverter? {
        if (nominalWeight == null) {
            return getUnit(unit)
        }
        // Use bushels conversion if the nominal weight is provided.
        return if (unit != null) when (unit) {
            "bu/ac" -> BushelConverter("bu/ac", nominalWeight, CropAreaDensityUnit.POUNDS_PER_AC)
            "bu/ha" -> BushelConverter("bu/ha", nominalWeight, CropAreaDensityUnit.POUNDS_PER_AC)
            else -> getUnit(unit)
        } else getUnit(unit)
    }

    /**
     * Any unrecognized or null unit yields NO_OP rather than null, so callers can always invoke a
     * DisplayUnit method on the result.
     */
    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        return if (unit != null) when (unit) {
            "bu/ac" -> BU_PER_AC
            "bu/ha" -> BU_PER_HA
            "kilogram/hectare", "kg N/ha", "kg/ha", "kg/hectare" -> KG_PER_HA
            "lbs/acres", "lbs/ac", "lb/ac", "lbs N/ac" -> POUNDS_PER_AC
            "arroba/ha" -> ARR_PER_HA
            "metric ton/hectare", "mt/ha" -> TONS_PER_HA
            "tons/ac", "ton/ac" -> TONS_PER_AC
            "bags/ha", "bag/ha", "sacas/ha" -> BAGS_PER_HA
            else -> NO_OP
        } else NO_OP
    }

    /**
     * Since nominalWeight is a non-null Double here, both bushel units always go through the
     * weighted BushelConverter, for the source and for the target; the target converter is looked
     * up from the same displayUnits string that selects the display.
     */
    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, nominalWeight: Double,
               displayUnits: String?, format: Format): String {
        val fromUnits = getUnit(valueUnits, nominalWeight)
        val toUnits = getDisplay(displayUnits)
        val targetUnit = getUnit(displayUnits, nominalWeight)
        return toUnits.toDisplay(context, fromUnits, targetUnit, value, format)
    }

    /**
     * The UomDisplay supplies both the target unit string and the number of fraction digits used
     * for formatting.
     */
    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, nominalWeight: Double,
               uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return format(context, value, valueUnits, nominalWeight, uom.unit, format)
    }

    /**
     * The crop code takes part in choosing the UomDisplay, so the same Uom.Item can render in
     * different units for different crops.
     */
    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, nominalWeight: Double,
               uom: Uom.Item, cropCode: String?): String {
        return format(context, value, valueUnits, nominalWeight, Uom.getInstance().getUnits(uom, cropCode))
    }

    /**
     * Follows the same lookups as format, but the DisplayUnit's toQuantity is used; for a Display
     * this gives the converted number without the unit text.
     */
    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, nominalWeight: Double,
                       displayUnits: String?, format: Format): String {
        val fromUnits = getUnit(valueUnits, nominalWeight)
        val toUnits = getDisplay(displayUnits)
        // The target is looked up with the nominal weight, as in format.
        val targetUnit = getUnit(displayUnits, nominalWeight)
        return toUnits.toQuantity(context, fromUnits, targetUnit, format, value)
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, nominalWeight: Double,
                       uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return formatQuantity(context, value, valueUnits, nominalWeight, uom.unit, format)
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, nominalWeight: Double,
                       uom: Uom.Item, cropCode: String?): String {
        return formatQuantity(context, value, valueUnits, nominalWeight, Uom.getInstance().getUnits(uom, cropCode))
    }

    /**
     * Returns only the unit label for the crop-specific display unit, with no number.
     */
    @JvmStatic
    fun getUnits(context: Context, uom: Uom.Item, cropCode: String?): String {
        return getUnits(context, Uom.getInstance().getUnits(uom, cropCode))
    }

    @JvmStatic
    fun getUnits(context: Context, uom: UomDisplay): String {
        return getDisplay(uom.unit).getUnits(context)
    }

    /**
     * Weighted only for a strictly positive weight: 56.0 gives AREA_DENSITY_YIELD_WEIGHTED, while
     * 0.0, negative values and NaN give AREA_DENSITY_YIELD_UNWEIGHTED.
     */
    @JvmStatic
    fun getYieldUom(nominalWeight: Double): Uom.Item {
        return if (nominalWeight > 0) Uom.Item.AREA_DENSITY_YIELD_WEIGHTED else Uom.Item.AREA_DENSITY_YIELD_UNWEIGHTED
    }

    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
