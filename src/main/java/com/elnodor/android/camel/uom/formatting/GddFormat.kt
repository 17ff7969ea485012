/*
 * Formats growing degree unit values into localized strings, using the same lookup-then-render
 * flow as the area-density formatter but without a nominal weight. Unit codes are matched exactly
 * against five spellings per scale. getUnit picks the GddUnit converter and getDisplay picks the
 * DisplayUnit. The overloads funnel from Uom.Item, to UomDisplay with its precision, to an
 * explicit Format.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.GddUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

object GddFormat {
    /**
     * Both displays use the same resources, so the Celsius and Fahrenheit output reads the same
     * and differs only in the converted number and the isMetric flag.
     */
    @JvmField
    val GDD_FAHRENHEIT_DISPLAYUNIT: DisplayUnit = Display(R.string.common_unit_x_gdu, R.string.common_unit_gdu, false)
    @JvmField
    val GDD_CELSIUS_DISPLAYUNIT: DisplayUnit = Display(R.string.common_unit_x_gdu, R.string.common_unit_gdu, true)
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    /**
     * Case matters: "gdd_c" and "gdd_C" are both listed, but "GDUC" or "GDD_C " match nothing and
     * return null.
     */
    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        return if (unit != null) {
            when (unit) {
                "gdd_C", "gdd_c", "gddC", "gddc", "gduc" -> GddUnit.GROWING_DEGREE_DAYS_CELSIUS_UNIT
                "gdd_F", "gdd_f", "gddF", "gddf", "gduf" -> GddUnit.GROWING_DEGREE_DAYS_FAHRENHEIT_UNIT
                else -> null
            }
        } else null
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        return if (unit != null) {
            when (unit) {
                "gdd_C", "gdd_c", "gddC", "gddc", "gduc" -> GDD_CELSIUS_DISPLAYUNIT
                "gdd_F", "gdd_f", "gddF", "gddf", "gduf" -> GDD_FAHRENHEIT_DISPLAYUNIT
                else -> NO_OP
            }
        } else NO_OP
    }

    /**
     * Unlike the area-density formatter, the UomDisplay is resolved without a crop code.
     */
    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        return format(context, value, valueUnits, Uom.getInstance().getUnits(uom))
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return format(context, value, valueUnits, uom.unit, format)
    }

    /**
     * Both the display and the target converter come from displayUnits; for example, "gduf"
     * selects GDD_FAHRENHEIT_DISPLAYUNIT and the Fahrenheit converter.
     */
    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, displayUnits: String?,
               format: Format): String {
        val fromUnits = getUnit(valueUnits)
        val toUnits = getDisplay(displayUnits)
        val targetUnit = getUnit(displayUnits)
        return toUnits.toDisplay(context, fromUnits, targetUnit, value, format)
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        return formatQuantity(context, value, valueUnits, Uom.getInstance().getUnits(uom))
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return formatQuantity(context, value, valueUnits, uom.unit, format)
    }

    /**
     * Same lookups as format, but this renders only the number, without the unit text.
     */
    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, displayUnits: String?,
                       format: Format): String {
        val fromUnits = getUnit(valueUnits)
        val toUnits = getDisplay(displayUnits)
        val targetUnit = getUnit(displayUnits)
        return toUnits.toQuantity(context, fromUnits, targetUnit, format, value)
    }

    private class NoOp : NoOpDisplayUnit(), DisplayUnit
}
