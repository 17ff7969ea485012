/*
 * Turns a length value and two unit names into display text. The value's unit name and the wanted
 * unit name are each mapped to a LengthUnit converter, and the wanted name also picks one of seven
 * shared DisplayUnit instances, or NO_OP when the name is unknown. That DisplayUnit then produces
 * the text through toDisplay, toQuantity or getUnits. Overloads taking a Uom.Item or UomDisplay
 * first resolve a unit name and a precision, then fall through to the overloads taking a name and
 * a Format.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.LengthUnit
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.text.Format

import kotlin.jvm.JvmStatic

object LengthFormat {
    /**
     * Each Display is built from two string resource ids and a metric flag; these instances are
     * shared and handed out by getDisplay.
     */
    @JvmField
    val INCHES: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_in_abr,
        unitResId = R.string.common_unit_in_abr,
        isMetric = false
    )

    @JvmField
    val FEET: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_ft_abr,
        unitResId = R.string.common_unit_ft_abr,
        isMetric = false
    )

    @JvmField
    val MILES: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_mi,
        unitResId = R.string.common_unit_mi,
        isMetric = false
    )

    @JvmField
    val MILLIMETERS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_mm,
        unitResId = R.string.common_unit_mm,
        isMetric = true
    )

    @JvmField
    val CENTIMETERS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_cm,
        unitResId = R.string.common_unit_cm,
        isMetric = true
    )

    @JvmField
    val METERS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_m,
        unitResId = R.string.common_unit_m,
        isMetric = true
    )

    @JvmField
    val KILOMETERS: DisplayUnit = Display(
        concatResId = R.string.common_unit_x_km,
        unitResId = R.string.common_unit_km,
        isMetric = true
    )

    /**
     * Returned for any unrecognized display name, so output becomes the double-dash resource
     * instead of a number.
     */
    @JvmField
    val NO_OP: DisplayUnit = NoOp()

    /**
     * Matching is exact and case-sensitive over singular, plural and short spellings: "km" and
     * "kilometers" both give LengthUnit.KILOMETERS, while "Km", an unknown name or null reach the
     * else branch and give null.
     */
    @JvmStatic
    fun getUnit(unit: String?): BaseConverter? {
        return when (unit) {
            "millimeter", "millimeters", "mm" -> LengthUnit.MILLIMETERS
            "centimeter", "centimeters", "cm" -> LengthUnit.CENTIMETERS
            "meter", "meters", "m" -> LengthUnit.METERS
            "kilometer", "kilometers", "km" -> LengthUnit.KILOMETERS
            "inch", "inches", "in" -> LengthUnit.INCHES
            "foot", "feet", "ft" -> LengthUnit.FEET
            "mile", "miles", "mi" -> LengthUnit.MILES
            else -> null
        }
    }

    @JvmStatic
    fun getDisplay(unit: String?): DisplayUnit {
        return when (unit) {
            "millimeter", "millimeters", "mm" -> MILLIMETERS
            "centimeter", "centimeters", "cm" -> CENTIMETERS
            "meter", "meters", "m" -> METERS
            "kilometer", "kilometers", "km" -> KILOMETERS
            "inch", "inches", "in" -> INCHES
            "foot", "feet", "ft" -> FEET
            "mile", "miles", "mi" -> MILES
            else -> NO_OP
        }
    }

    /**
     * The display name is resolved twice, once as the target converter and once as the
     * DisplayUnit. With displayUnits "ft", the FEET display receives LengthUnit.FEET as its
     * target; a null source converter from an unknown valueUnits is passed on unchanged.
     */
    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
            val from = getUnit(valueUnits)
            return getDisplay(displayUnits).toDisplay(context, from, getUnit(displayUnits), value.toDouble(), format)
    }

    /**
     * A new formatter is built on each call, and both its fraction digits and the display unit
     * name come from the same UomDisplay.
     */
    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return format(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun format(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        return format(context, value, valueUnits, Uom.getInstance().getUnits(uom))
    }

    /**
     * Same resolution as format, but calls toQuantity, whose parameters put the Format before the
     * value.
     */
    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, displayUnits: String?, format: Format): String {
        val from = getUnit(valueUnits)
        return getDisplay(displayUnits).toQuantity(context, from, getUnit(displayUnits), format, value.toDouble())
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)
        return formatQuantity(context, value, valueUnits, uom.unit, format)
    }

    @JvmStatic
    fun formatQuantity(context: Context, value: Double, valueUnits: String?, uom: Uom.Item): String {
        return formatQuantity(context, value, valueUnits, Uom.getInstance().getUnits(uom))
    }

    @JvmStatic
    fun getUnits(context: Context, uom: Uom.Item): String {
        return getUnits(context, Uom.getInstance().getUnits(uom))
    }

    /**
     * Yields the display's unit label; an unrecognized name gives NO_OP's empty string.
     */
    @JvmStatic
    fun getUnits(context: Context, uom: UomDisplay): String {
        return getDisplay(uom.unit).getUnits(context)
    }

    private class NoOp : NoOpDisplayUnit()
}
