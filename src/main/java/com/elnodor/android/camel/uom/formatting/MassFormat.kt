/*
 * Turns a mass value and two unit names into display text, with extra handling for bushels, which
 * need a nominal weight to become a converter. The value's unit name and the wanted unit name are
 * each resolved to a converter using one shared nominal weight. The wanted name also picks one of
 * seven shared DisplayUnit instances, or NO_OP. That DisplayUnit then renders the text through
 * toDisplay, toQuantity or getUnits. Overloads taking a Uom.Item also take a cropCode and resolve
 * both into a UomDisplay. They then build a ClimateDecimalFormat from its precision and fall
 * through to the name-based overloads.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.MassUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.conversions.uom.BushelConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

import kotlin.jvm.JvmStatic

object MassFormat {
    /**
     * Each Display is built from a combined-text resource id, a unit-label resource id and a
     * metric flag; getDisplay returns these shared instances.
     */
    @JvmField
    val POUNDS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_lbs, unitResId = R.string.common_unit_lb, isMetric = false
    )

    @JvmField
    val KILOGRAMS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_kg, unitResId = R.string.common_unit_kg, isMetric = true
    )

    @JvmField
    val BAGS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_sacas, unitResId = R.string.common_unit_sacas, isMetric = true
    )

    @JvmField
    val METRIC_TONS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_mt, unitResId = R.string.common_unit_mt, isMetric = true
    )

    @JvmField
    val SHORT_TONS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_tons,
        unitResId = R.string.common_unit_tons,
        isMetric = false
    )

    @JvmField
    val ARROBAS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_arrobas,
        unitResId = R.string.common_unit_arrobas,
        isMetric = false
    )

    @JvmField
    val BUSHELS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_bu,
        unitResId = R.string.common_unit_bu,
        isMetric = true
    )

    /**
     * Fallback for unrecognized display names; its output is the double-dash resource string.
     */
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        // Exact, case-sensitive match on the Mass constants. Bushel names are not listed here, so
        // "bu" gives null unless the nominal-weight overload is used.
        return when (unit) {
            Mass.G, Mass.GM, Mass.GRAMS -> MassUnit.GRAMS
            Mass.LB, Mass.LBS, Mass.POUNDS -> MassUnit.POUNDS
            Mass.KG, Mass.KILOGRAMS -> MassUnit.KILOGRAMS
            Mass.OZ, Mass.OUNCES -> MassUnit.OUNCES
            Mass.TON, Mass.SHORT_TON, Mass.SHORT_TONS, Mass.US_TONS -> MassUnit.SHORT_TONS
            Mass.ARROBA, Mass.ARROBAS -> MassUnit.ARROBA
            Mass.BAG, Mass.SACA, Mass.SACAS -> MassUnit.BAG
            Mass.MT, Mass.METRIC_TONS -> MassUnit.METRIC_TONS
            else -> null
        }
    }

    /**
     * Get a unit that accounts for an explicitly provided nominal weight.
     *
     * This is needed only for bushels, which are units of volume but commonly
     * referred to in terms of mass.
     *
     * @param unit a mass unit
     * @param nominalWeight weight in lbs
     * @return the unit
     */
    @JvmStatic
    fun getUnit(unit: String?, nominalWeight: Double?): BaseConverter? {
        // Without a weight the plain lookup applies, so "bu" resolves to null on this path.
        if (nominalWeight == null) {
            return getUnit(unit)
        }

        // For example, unit "bushels" with nominalWeight 56.0 yields a new BushelConverter built
        // from "bu", 56.0 and MassUnit.POUNDS on each call.
        if (unit == Mass.BU || unit == Mass.BUSHELS) {
            return BushelConverter(Mass.BU, nominalWeight, MassUnit.POUNDS)
        }

        // Any other name ignores the weight, so "kg" with any nominalWeight gives
        // MassUnit.KILOGRAMS.
        return getUnit(unit)
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        // Bushel names get a display here even though the one-argument getUnit returns null for
        // them.
        return when (unit) {
            // TODO: add support for grams and ounces
            Mass.LB, Mass.LBS, Mass.POUNDS -> POUNDS
            Mass.KG, Mass.KILOGRAMS -> KILOGRAMS
            Mass.ARROBA, Mass.ARROBAS -> ARROBAS
            Mass.BAG, Mass.SACA, Mass.SACAS -> BAGS
            Mass.MT, Mass.METRIC_TONS -> METRIC_TONS
            Mass.TON, Mass.SHORT_TON, Mass.SHORT_TONS, Mass.US_TONS -> SHORT_TONS
            Mass.BU, Mass.BUSHELS -> BUSHELS

            else -> NO_OP
        }
    }

    /**
     * The same nominalWeight feeds both lookups. With valueUnits "lb", displayUnits "bu" and
     * nominalWeight 60.0, the source is MassUnit.POUNDS, the target is a BushelConverter for 60.0,
     * and the display is BUSHELS.
     */
    @JvmStatic
    fun format(
        context: Context,
        value: Double,
        valueUnits: String?,
        nominalWeight: Double,
        displayUnits: String?,
        format: Format
    ): String {
        val fromUnit = getUnit(valueUnits, nominalWeight)
        val toUnit = getUnit(displayUnits, nominalWeight)
        val displayUnit = getDisplay(displayUnits)

        return displayUnit.toDisplay(context, fromUnit, toUnit, value.toDouble(), format)
    }

    @JvmStatic
    fun format(
        context: Context,
        value: Double,
        valueUnits: String?,
        nominalWeight: Double,
        uom: UomDisplay
    ): String {
        // A fresh formatter is created per call, with fraction digits taken from the same
        // UomDisplay that supplies the display unit name.
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return format(
            context = context,
            value = value,
            valueUnits = valueUnits,
            nominalWeight = nominalWeight,
            displayUnits = uom.unit,
            format = format
        )
    }

    /**
     * The UomDisplay is looked up from both the item and cropCode, then handled by the UomDisplay
     * overload.
     */
    @JvmStatic
    fun format(
        context: Context,
        value: Double,
        valueUnits: String?,
        nominalWeight: Double,
        uom: Uom.Item,
        cropCode: String?
    ): String {
        return format(
            context = context,
            value = value,
            valueUnits = valueUnits,
            nominalWeight = nominalWeight,
            uom = Uom.getInstance().getUnits(uom, cropCode)
        )
    }

    /**
     * Same resolution as format, but calls toQuantity, whose parameters place the Format before
     * the value.
     */
    @JvmStatic
    fun formatQuantity(
        context: Context,
        value: Double,
        valueUnits: String?,
        nominalWeight: Double,
        displayUnits: String?,
        format: Format
    ): String {
        return getDisplay(displayUnits).toQuantity(
            context,
            getUnit(valueUnits, nominalWeight),
            getUnit(displayUnits, nominalWeight),
            format,
            value.toDouble()
        )
    }


    @JvmStatic
    fun formatQuantity(
        context: Context,
        value: Double,
        valueUnits: String?,
        nominalWeight: Double,
        uom: UomDisplay
    ): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return formatQuantity(
            context = context, value = value, valueUnits = valueUnits,
            nominalWeight = nominalWeight, displayUnits = uom.unit, format = format
        )
    }

    @JvmStatic
    fun formatQuantity(
        context: Context,
        value: Double,
        valueUnits: String?,
        nominalWeight: Double,
        uom: Uom.Item,
        cropCode: String?
    ): String {
        return formatQuantity(
            context = context, value = value,
            valueUnits = valueUnits, nominalWeight = nominalWeight,
            uom = Uom.getInstance().getUnits(uom, cropCode)
        )
    }

    /**
     * The unit label depends on cropCode as well as the item, since both go into the Uom lookup.
     */
    @JvmStatic
    fun getUnits(context: Context, uom: Uom.Item, cropCode: String?): String {
        return getUnits(context, Uom.getInstance().getUnits(uom, cropCode))
    }

    @JvmStatic
    fun getUnits(context: Context, uom: UomDisplay): String {
        // An unrecognized unit name reaches NO_OP, whose label is an empty string.
        return getDisplay(uom.unit).getUnits(context)
    }

    private class NoOp : NoOpDisplayUnit()
}
