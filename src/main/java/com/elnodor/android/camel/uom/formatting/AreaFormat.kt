/*
 * Formats area values. getUnit maps a unit string to an AreaUnit converter and getDisplay maps it
 * to a DisplayUnit, and each format or formatQuantity overload resolves both from the value and
 * display unit strings before delegating. Overloads taking a Uom.Item first fetch a UomDisplay
 * from Uom, whose unit and precision set up a ClimateDecimalFormat before falling through to the
 * string-based versions.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.AreaUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

object AreaFormat {
    @JvmField
    val ACRES: DisplayUnit = Display(R.string.common_unit_x_ac, R.string.common_unit_ac, false)

    @JvmField
    val HECTARES: DisplayUnit =
        Display(R.string.common_unit_x_ha, R.string.common_unit_ha, true)
    @JvmField
    val NO_OP: DisplayUnit = NoOp()
    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        // Strings outside these three groups, including null and the other Area keys, give no
        // converter.
        return when (unit) {
            Area.HECTARES, Area.HA, Area.HECTARE -> AreaUnit.HECTARES
            Area.SQ_METERS, Area.METERS_SQUARED, Area.METER_SQUARED -> AreaUnit.SQ_METERS
            Area.ACRES, Area.ACRE, Area.AC -> AreaUnit.ACRES
            else -> null
        }
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        // Square meters have a converter in getUnit but no display here, so they get NO_OP, as do
        // null and unknown strings.
        return when (unit) {
            Area.HECTARES, Area.HA, Area.HECTARE -> HECTARES
            Area.ACRES, Area.ACRE, Area.AC -> ACRES
            else -> NO_OP
        }
    }

    @JvmStatic
    fun format(
        context: Context,
        value: Double,
        valueUnits: String?,
        displayUnits: String?,
        format: Format,
    ): String {
        // The source converter comes from valueUnits and the target from displayUnits, and either
        // is passed on as null when its string is not recognised.
        val unit = getUnit(valueUnits)
        return getDisplay(displayUnits)
            .toDisplay(context, unit, getUnit(displayUnits), value, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        // Minimum and maximum fraction digits both take the precision, so precision 2 prints 3.0
        // as 3.00.
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return format(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun format(
        context: Context,
        value: Double,
        valueUnits: String?,
        uom: Uom.Item,
    ): String {
        // The UomDisplay stored for this item supplies both the display unit and the precision.
        val units = Uom.getInstance().getUnits(uom)
        return format(context, value, valueUnits, units)
    }

    @JvmStatic
    fun formatQuantity(
        context: Context,
        value: Double,
        valueUnits: String?,
        displayUnits: String?,
        format: Format,
    ): String {
        // Resolves units the same way as format, but DisplayUnit.toQuantity takes the Format
        // before the value.
        val unit = getUnit(valueUnits)
        return getDisplay(displayUnits)
            .toQuantity(context, unit, getUnit(displayUnits), format, value)
    }

    @JvmStatic
    fun formatQuantity(
        context: Context,
        value: Double,
        valueUnits: String?,
        uom: UomDisplay,
    ): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return formatQuantity(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun formatQuantity(
        context: Context,
        value: Double,
        valueUnits: String?,
        uom: Uom.Item,
    ): String {
        val units = Uom.getInstance().getUnits(uom)
        return formatQuantity(context, value, valueUnits, units)
    }

    @JvmStatic
    fun getUnits(context: Context, uom: Uom.Item): String {
        val units = Uom.getInstance().getUnits(uom)
        return getUnits(context, units)
    }

    @JvmStatic
    fun getUnits(context: Context, uom: UomDisplay): String {
        // The label depends only on the display unit, and the precision is ignored.
        return getDisplay(uom.unit).getUnits(context)
    }

    /**
     * Private fallback for any display string getDisplay does not match.
     */
    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
