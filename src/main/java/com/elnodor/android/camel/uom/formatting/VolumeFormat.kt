/*
 * Converts a volume value between units and renders it as localized text. Each unit string a
 * caller passes is looked up twice. getUnit finds its VolumeUnit converter, and getDisplay finds
 * the DisplayUnit that holds the string resources. The display unit then receives both converters,
 * the value and a Format. The Uom.Item overloads fetch a display setting from the Uom singleton,
 * the UomDisplay overloads build a ClimateDecimalFormat from its precision, and both end in the
 * overloads that take explicit unit strings.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.VolumeUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

/**
 * Formats volume units to their text counterparts.
 *
 * @see VolumeUnit
 */
object VolumeFormat {
    /**
     * Each Display below takes two string resource ids and a flag; GALLONS is the only one of the
     * nine built with false.
     */
    @JvmField
    val GALLONS: DisplayUnit = Display(
        R.string.common_unit_x_gal, R.string.common_unit_gal, false
    )

    @JvmField
    val LITERS: DisplayUnit = Display(
        R.string.common_unit_x_l, R.string.common_unit_l, true
    )

    @JvmField
    val HUNDRED_GALLONS: DisplayUnit = Display(
        R.string.common_unit_x_hundredgal, R.string.common_unit_hundredgal, true
    )

    @JvmField
    val MILLILITERS: DisplayUnit = Display(
        R.string.common_unit_x_ml, R.string.common_unit_ml, true
    )

    @JvmField
    val BUSHELS: DisplayUnit = Display(
        R.string.common_unit_x_bu, R.string.common_unit_bu, true
    )

    @JvmField
    val METERS_CUBED: DisplayUnit = Display(
        R.string.common_unit_x_m_cubed, R.string.common_unit_m_cubed, true
    )

    @JvmField
    val FLUID_OZ: DisplayUnit = Display(
        R.string.common_unit_x_floz, R.string.common_unit_floz, true
    )

    @JvmField
    val PINTS: DisplayUnit = Display(
        R.string.common_unit_x_pt, R.string.common_unit_pt, true
    )

    @JvmField
    val QUARTS: DisplayUnit = Display(
        R.string.common_unit_x_qt, R.string.common_unit_qt, true
    )

    /**
     * getDisplay returns this for any string it does not recognize, including null, so callers
     * always get a non-null DisplayUnit.
     */
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    /**
     * Gets the unit that corresponds to the `unit` string constant.
     *
     * @param unit The unit to get.
     * @return `null` if unknown.
     */
    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        // Keys match exactly and case-sensitively: "BU" resolves to bushels, but "bu" or "Gallon"
        // return null. This key list must stay identical to the one in getDisplay, because format
        // passes both lookups for the same string to one display unit.
        when (unit) {
            "gallon" -> return VolumeUnit.GALLONS
            "liter" -> return VolumeUnit.LITERS
            "milliliter" -> return VolumeUnit.MILLILITERS
            "bushel" -> return VolumeUnit.BUSHELS
            "m^3" -> return VolumeUnit.METERS_CUBED
            "fluid oz" -> return VolumeUnit.FLUID_OZ
            "pint" -> return VolumeUnit.PINTS
            "quart" -> return VolumeUnit.QUARTS
            "hundredgal" -> return VolumeUnit.HUNDRED_GALLONS
            "gal" -> return VolumeUnit.GALLONS
            "gallons" -> return VolumeUnit.GALLONS
            "l" -> return VolumeUnit.LITERS
            "liters" -> return VolumeUnit.LITERS
            "ml" -> return VolumeUnit.MILLILITERS
            "milliliters" -> return VolumeUnit.MILLILITERS
            "BU" -> return VolumeUnit.BUSHELS
            "hundredgals" -> return VolumeUnit.HUNDRED_GALLONS
            "quarts" -> return VolumeUnit.QUARTS
            "floz" -> return VolumeUnit.FLUID_OZ
            "pints" -> return VolumeUnit.PINTS
            else -> return null
        }
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        // Mirrors getUnit key for key; for example "gal", "gallon" and "gallons" all yield GALLONS
        // here and VolumeUnit.GALLONS there.
        when (unit) {
            "gallon" -> return GALLONS
            "liter" -> return LITERS
            "milliliter" -> return MILLILITERS
            "bushel" -> return BUSHELS
            "m^3" -> return METERS_CUBED
            "fluid oz" -> return FLUID_OZ
            "pint" -> return PINTS
            "quart" -> return QUARTS
            "hundredgal" -> return HUNDRED_GALLONS
            "gal" -> return GALLONS
            "gallons" -> return GALLONS
            "l" -> return LITERS
            "liters" -> return LITERS
            "ml" -> return MILLILITERS
            "milliliters" -> return MILLILITERS
            "BU" -> return BUSHELS
            "hundredgals" -> return HUNDRED_GALLONS
            "quarts" -> return QUARTS
            "floz" -> return FLUID_OZ
            "pints" -> return PINTS
            else -> return NO_OP
        }
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        // Despite its name, toUnit is the converter for the incoming value's units; an unknown or
        // null valueUnits gives null, which is passed on unchanged.
        val toUnit: BaseConverter? = getUnit(valueUnits)
        val toDisplay = getDisplay(displayUnits)
        // For the same displayUnits string, this is null exactly when toDisplay is NO_OP, because
        // both lookups share one key set.
        val displayUnit: BaseConverter? = getUnit(displayUnits)
        return toDisplay.toDisplay(context, toUnit, displayUnit, value, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        // A new format is created on every call, so no shared Format instance is mutated by
        // setting the precision.
        val format = ClimateDecimalFormat()
        // The precision from the display setting becomes the number of fraction digits used for
        // the output.
        format.setFractionDigits(uom.precision)
        return format(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        // Looks up the display setting for this item through the Uom singleton, then hands it to
        // the overload that builds the default format.
        val displayUnits = Uom.getInstance().getUnits(uom)
        return format(context, value, valueUnits, displayUnits)
    }

    /**
     * Does the same three lookups as format but ends in toQuantity, whose parameter order puts the
     * Format before the value.
     */
    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        val toUnit: BaseConverter? = getUnit(valueUnits)
        val toDisplay = getDisplay(displayUnits)
        val fromUnit: BaseConverter? = getUnit(displayUnits)
        return toDisplay.toQuantity(context, toUnit, fromUnit, format, value)
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return formatQuantity(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        // Same Uom lookup as the format overload above, routed to formatQuantity instead.
        val displayUnits = Uom.getInstance().getUnits(uom)
        return formatQuantity(context, value, valueUnits, displayUnits)
    }

    @JvmStatic
    fun getUnits(context: Context, uom: Uom.Item): String {
        val displayUnits = Uom.getInstance().getUnits(uom)
        return getUnits(context, displayUnits)
    }

    @JvmStatic
    fun getUnits(context: Context, uom: UomDisplay): String {
        // Unknown or null unit strings fall through to NO_OP, so NO_OP's getUnits supplies the
        // text for them.
        return getDisplay(uom.unit).getUnits(context)
    }

    /**
     * Gives NO_OP the DisplayUnit type while taking all of its behavior from NoOpDisplayUnit.
     */
    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
