/*
 * Formats CEC values in the same way as AreaFormat, but for one key, CEC.MEQ. Each format or
 * formatQuantity overload resolves a converter and a DisplayUnit from the unit strings and then
 * delegates to the DisplayUnit. The Uom.Item and UomDisplay overloads derive the unit string and
 * the precision before reaching the string versions.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.CECUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

object CECFormat {
    @JvmField
    val MEQ: DisplayUnit = Display(R.string.common_unit_x_meq, R.string.common_unit_meq, false)
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        // Only an exact match with CEC.MEQ yields a converter, and null or any other string gives
        // null.
        return if (CEC.MEQ == unit) {
            CECUnit.MEQ
        } else null
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        // Anything other than CEC.MEQ, null included, is shown through NO_OP.
        return if (CEC.MEQ == unit) {
            MEQ
        } else NO_OP
    }

    @JvmStatic
    fun format(
        context: Context,
        value: Double,
        valueUnits: String?,
        displayUnits: String?,
        format: Format,
    ): String {
        // A null converter from either lookup is passed on unchanged to toDisplay.
        val unit = getUnit(valueUnits)
        return getDisplay(displayUnits)
            .toDisplay(context, unit, getUnit(displayUnits), value, format)
    }

    @JvmStatic
    fun format(
        context: Context,
        value: Double,
        valueUnits: String?,
        uom: UomDisplay,
    ): String {
        // The precision fixes the digit count, so precision 1 prints 2.25 as 2.3.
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
        // Same resolution as format, but toQuantity takes the Format before the value.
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
        // Only the display unit matters for the label.
        return getDisplay(uom.unit).getUnits(context)
    }

    /**
     * Private fallback that getDisplay returns for unmatched strings.
     */
    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
