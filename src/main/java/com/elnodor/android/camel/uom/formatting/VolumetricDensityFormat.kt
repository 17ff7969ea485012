package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.VolumetricDensityUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.FLUID_OZ_ACRE
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.GALLON_ACRE
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.GAL_AC
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.HUNDRED_GAL_ACRE
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.LITER_ACRE
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.LITER_HECTARE
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.L_HA
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.METERS_CUBED_HECTARE
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.MILLILITER_ACRE
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.PINT_ACRE
import com.elnodor.android.camel.uom.formatting.VolumetricDensity.QUART_ACRE
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

/**
 * Formats [VolumetricDensityUnit] instances to text. This uses the [ClimateDecimalFormat]
 * to format by default unless overridden by the caller.
 *
 * @see VolumetricDensityUnit
 */
object VolumetricDensityFormat {
    /**
     * Gallons per acre.
     */
    @JvmField
    val GALLONS_PER_ACRE: DisplayUnit = Display(
        R.string.common_unit_x_g_ac, R.string.common_unit_g_ac, false
    )

    /**
     * Liters per acre.
     */
    @JvmField
    val LITERS_PER_ACRE: DisplayUnit = Display(
        R.string.common_unit_x_l_ac, R.string.common_unit_l_ac, false
    )

    /**
     * Milliliters per acre.
     */
    @JvmField
    val MILLILITERS_PER_ACRE: DisplayUnit = Display(
        R.string.common_unit_x_ml_ac, R.string.common_unit_ml_ac, false
    )

    /**
     * Liters per hectare.
     */
    @JvmField
    val LITERS_PER_HECTARE: DisplayUnit = Display(
        R.string.common_unit_x_l_ha, R.string.common_unit_l_ha, true
    )

    /**
     * Meters cubed per hectare.
     */
    @JvmField
    val METERS_CUBED_PER_HECTARE: DisplayUnit = Display(
        R.string.common_unit_meters_cubed_ha, R.string.common_unit_meters_cubed_ha, false
    )

    /**
     * Fluid ounces per acre.
     */
    @JvmField
    val FLUID_OZ_PER_ACRE: DisplayUnit = Display(
        R.string.common_unit_x_floz_ac, R.string.common_unit_floz_ac, false
    )

    /**
     * Pints per acre.
     */
    @JvmField
    val PINT_PER_ACRE: DisplayUnit = Display(
        R.string.common_unit_x_pt_ac, R.string.common_unit_pt_ac, false
    )

    /**
     * Quarts per acre.
     */
    @JvmField
    val QUART_PER_ACRE: DisplayUnit = Display(
        R.string.common_unit_x_qt_ac, R.string.common_unit_qt_ac, false
    )

    /**
     * Hundred gallons per acre.
     */
    @JvmField
    val HUNDRED_GALS_PER_ACRE: DisplayUnit = Display(
        R.string.common_unit_x_hundredgal_ac, R.string.common_unit_hundredgal_ac, false
    )

    /**
     * No operation instance.
     */
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    /**
     * Returns null for a null or unrecognised unit. Matching is exact on the VolumetricDensity
     * constants. GALLON_ACRE and GAL_AC both give GALLONS_AC, and L_HA and LITER_HECTARE both give
     * LITERS_HA.
     */
    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        when (unit) {
            GALLON_ACRE -> return VolumetricDensityUnit.GALLONS_AC
            GAL_AC -> return VolumetricDensityUnit.GALLONS_AC
            HUNDRED_GAL_ACRE -> return VolumetricDensityUnit.HUNDRED_GAL_AC
            FLUID_OZ_ACRE -> return VolumetricDensityUnit.FLUID_OZ_AC
            L_HA -> return VolumetricDensityUnit.LITERS_HA
            LITER_HECTARE -> return VolumetricDensityUnit.LITERS_HA
            METERS_CUBED_HECTARE -> return VolumetricDensityUnit.METERS_CUBED_HA
            QUART_ACRE -> return VolumetricDensityUnit.QUART_AC
            MILLILITER_ACRE -> return VolumetricDensityUnit.MILLILITERS_AC
            LITER_ACRE -> return VolumetricDensityUnit.LITERS_AC
            PINT_ACRE -> return VolumetricDensityUnit.PINT_AC
            else -> return null
        }
    }


    /**
     * Gets the display implementation for given volumetric density unit.
     *
     * @param unit The volumetric density unit to get the implementation for.
     * @return The base implementation of display if the unit is unknown.
     */
    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        // Covers the same eleven keys as getUnit, in a different order. A key added to one must go
        // in the other, or format pairs a display with a null converter, or NO_OP with a real one.
        when (unit) {
            GALLON_ACRE -> return GALLONS_PER_ACRE
            GAL_AC -> return GALLONS_PER_ACRE
            FLUID_OZ_ACRE -> return FLUID_OZ_PER_ACRE
            L_HA -> return LITERS_PER_HECTARE
            LITER_ACRE -> return LITERS_PER_ACRE
            LITER_HECTARE -> return LITERS_PER_HECTARE
            METERS_CUBED_HECTARE -> return METERS_CUBED_PER_HECTARE
            MILLILITER_ACRE -> return MILLILITERS_PER_ACRE
            PINT_ACRE -> return PINT_PER_ACRE
            QUART_ACRE -> return QUART_PER_ACRE
            HUNDRED_GAL_ACRE -> return HUNDRED_GALS_PER_ACRE
            else -> return NO_OP
        }
    }

    /**
     * Formats a display string for volumetric density.
     *
     * @param context      The caller context
     * @param value        The numeric value.
     * @param valueUnits   The units in which the numeric value comes in.
     * @param displayUnits The units in which the numeric value should be displayed in.
     * @param format       The formatting to apply to the output.
     * @return The formatted display result.
     */
    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        // Converter for the incoming valueUnits, not for the target. It is null when the string is
        // not recognised.
        val toUnit: BaseConverter? = getUnit(valueUnits)
        val toDisplay = getDisplay(displayUnits)
        // Target converter, looked up from the same displayUnits string as the display, so the
        // label and the conversion always name one unit.
        val displayUnit = getUnit(displayUnits)
        return toDisplay.toDisplay(context, toUnit, displayUnit, value, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        // A fresh formatter is built on each call, so the precision taken from uom never carries
        // over to another call.
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return format(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        // Resolves the item to its current UomDisplay through the Uom singleton, then delegates to
        // the UomDisplay overload.
        val displayUnits = Uom.getInstance().getUnits(uom)
        return format(context, value, valueUnits, displayUnits)
    }

    /**
     * Formats a quantity string for volumetric density.
     *
     * @param context      The caller context
     * @param value        The numeric value.
     * @param valueUnits   The units in which the numeric value comes in.
     * @param displayUnits The units in which the numeric value should be displayed in.
     * @param format       The formatting to apply to the output.
     * @return The formatted display result.
     */
    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        val toUnit: BaseConverter? = getUnit(valueUnits)
        val toDisplay = getDisplay(displayUnits)
        val fromUnit = getUnit(displayUnits)
        // toQuantity takes the format before the value, unlike toDisplay.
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
        val displayUnits = Uom.getInstance().getUnits(uom)
        return formatQuantity(context, value, valueUnits, displayUnits)
    }

    /**
     * Get the units used to display the unit with.
     *
     * @param context The caller context.
     * @param uom     The uom to get the units for.
     * @return The units to display.
     */
    @JvmStatic
    fun getUnits(context: Context, uom: Uom.Item): String {
        // Same resolution as in format: the item's current UomDisplay decides which label is
        // returned.
        val displayUnits = Uom.getInstance().getUnits(uom)
        return getUnits(context, displayUnits)
    }

    @JvmStatic
    fun getUnits(context: Context, uom: UomDisplay): String {
        // Returns only the unit label, with no number. An unrecognised unit gets whatever label
        // NO_OP provides.
        return getDisplay(uom.unit).getUnits(context)
    }

    /**
     * Private, so NO_OP is the only instance. It supplies NoOpDisplayUnit's behaviour under the
     * DisplayUnit type.
     */
    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
