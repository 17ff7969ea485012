/*
 * Formats speeds by converting from a stored unit string to a requested display unit string and
 * rendering through that display unit. getUnit maps strings to SpeedUnit converters and getDisplay
 * maps them to display units, so a string must be known to both to be converted and labelled. The
 * Uom.Item and UomDisplay overloads resolve to a unit string and a ClimateDecimalFormat with the
 * configured precision before reaching the string-based methods.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.SpeedUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

import kotlin.jvm.JvmStatic

object SpeedFormat {

    ////////////////////////////////////// DISPLAY UNITS //////////////////////////////////////

    @JvmField
    val MILES_PER_HOUR: DisplayUnit = Display(R.string.common_unit_x_mph, R.string.common_unit_mph, false)
    @JvmField
    val KM_PER_HOUR: DisplayUnit = Display(R.string.common_unit_x_kph, R.string.common_unit_kph, true)
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    //////////////////////////////////////// GETTER METHODS ////////////////////////////////////

    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        // Only the metres per second, kilometres per hour and miles per hour spellings match, and
        // matching is case-sensitive. The feet-per-second and knot spellings in Speed return null.
        return when (unit) {
            null -> null
            "meters/second", "m/s" -> SpeedUnit.METERS_PER_SECOND
            "kph", "km/h", "kilometer/hour" -> SpeedUnit.KILOMETERS_PER_HOUR
            "mph" -> SpeedUnit.MILES_PER_HOUR
            else -> null
        }
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        // Metres per second has a converter but no display unit, so asking to display in "m/s"
        // gets NO_OP.
        return when (unit) {
            "kph", "km/h", "kilometer/hour" -> KM_PER_HOUR
            "mph" -> MILES_PER_HOUR
            else -> NO_OP
        }
    }

    //////////////////////////////////////// FORMAT METHODS ////////////////////////////////////

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        val base = getUnit(valueUnits)
        // For example, a value in "m/s" shown in "mph" passes base METERS_PER_SECOND, display
        // MILES_PER_HOUR and target MILES_PER_HOUR.
        return getDisplay(displayUnits).toDisplay(context, base, getUnit(displayUnits), value, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        // Creates a new format on each call, with fraction digits set from the configured
        // display's precision.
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
        // Uses the same lookups as format, but toQuantity receives the format ahead of the value.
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
        // Unrecognized units, including "m/s", give the NO_OP label.
        return getDisplay(uom.unit).getUnits(context)
    }

    /**
     * Fallback for any display string that getDisplay does not match.
     */
    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
