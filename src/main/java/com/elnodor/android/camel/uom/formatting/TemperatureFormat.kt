/*
 * Formats temperatures by converting from a stored unit string to a requested display unit string
 * and rendering the result through that display unit. getUnit supplies TemperatureUnit converters
 * and getDisplay supplies display units, with NO_OP for anything unrecognized. The Uom.Item and
 * UomDisplay overloads resolve to a unit string and a ClimateDecimalFormat with the configured
 * precision, then call the string-based methods.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.TemperatureUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

import kotlin.jvm.JvmStatic

object TemperatureFormat {

    ////////////////////////////////////// DISPLAY UNITS //////////////////////////////////////

    @JvmField
    val F: DisplayUnit = Display(R.string.common_unit_x_f, R.string.common_unit_f, false)
    @JvmField
    val C: DisplayUnit = Display(R.string.common_unit_x_c, R.string.common_unit_c, true)
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    //////////////////////////////////////// GETTER METHODS ////////////////////////////////////

    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        // There is no explicit null branch: a null unit falls to else and returns null. Kelvin
        // matches only uppercase "K", while Fahrenheit and Celsius match only lowercase "f" and
        // "c".
        return when (unit) {
            "fahrenheit", "f" -> TemperatureUnit.F
            "celsius", "c" -> TemperatureUnit.C
            "kelvin", "K" -> TemperatureUnit.K
            else -> null
        }
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        // Kelvin has a converter but no display unit, so displaying in kelvin gets NO_OP.
        return when (unit) {
            "fahrenheit", "f" -> F
            "celsius", "c" -> C
            else -> NO_OP
        }
    }

    //////////////////////////////////////// FORMAT METHODS ////////////////////////////////////

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        val base = getUnit(valueUnits)
        // For example, a value in "c" shown in "f" passes base TemperatureUnit.C, display F and
        // target TemperatureUnit.F.
        return getDisplay(displayUnits).toDisplay(context, base, getUnit(displayUnits), value, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        // Creates a new format on each call, with fraction digits set from the display's
        // precision.
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return format(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        return format(context, value, valueUnits, Uom.getInstance().getUnits(uom))
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        val base = getUnit(valueUnits)
        // Uses the same lookups as format, but toQuantity takes the format before the value.
        return getDisplay(displayUnits).toQuantity(context, base, getUnit(displayUnits), format, value)
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return formatQuantity(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        // Resolves the item through the shared Uom instance, then reuses the UomDisplay overload.
        return formatQuantity(context, value, valueUnits, Uom.getInstance().getUnits(uom))
    }

    @JvmStatic
    fun getUnits(context: Context, uom: Uom.Item): String {
        return getUnits(context, Uom.getInstance().getUnits(uom))
    }

    @JvmStatic
    fun getUnits(context: Context, uom: UomDisplay): String {
        // Kelvin or any unknown unit yields the NO_OP label.
        return getDisplay(uom.unit).getUnits(context)
    }

    /**
     * Fallback for display strings that getDisplay does not match.
     */
    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
