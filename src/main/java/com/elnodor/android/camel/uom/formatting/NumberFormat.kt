package com.elnodor.android.camel.uom.formatting

import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.math.RoundingMode
import java.text.DecimalFormatSymbols

import kotlin.jvm.JvmStatic

/**
 * A Climate specific number formatter that handles rounding and decimal places.
 */
object NumberFormat {

    /**
     * An implementation of the basic double formatting in Java. In this function,
     * rounding and decimal digits are pre-determined before applying the decimal formatter.
     */
    @JvmStatic
    fun format(value: Double, uom: Uom.Item): String {
        return format(value, Uom.getInstance().getUnits(uom))
    }

    /**
     * Formats the bare number without conversion or a unit label, using only the configured
     * precision.
     */
    @JvmStatic
    fun format(value: Double, uom: UomDisplay): String {
        val format = ClimateDecimalFormat()
        format.setFractionDigits(uom.precision)

        return format.format(value)
    }

    @JvmStatic
    fun formatPercent(value: Double, uom: Uom.Item): String {
        return formatPercent(value, Uom.getInstance().getUnits(uom))
    }

    /**
     * The percent instance multiplies by 100, so 0.125 at precision 1 gives "12.5%" (locale
     * symbols apply).
     */
    @JvmStatic
    fun formatPercent(value: Double, uom: UomDisplay): String {
        val percentFormat = java.text.NumberFormat.getPercentInstance()
        // HALF_UP instead of the default HALF_EVEN: 0.125 at precision 0 gives "13%", not "12%".
        percentFormat.roundingMode = RoundingMode.HALF_UP
        percentFormat.maximumFractionDigits = uom.precision
        // Equal min and max fraction digits keep trailing zeros, so 0.5 at precision 2 gives
        // "50.00%".
        percentFormat.minimumFractionDigits = uom.precision
        return percentFormat.format(value)
    }

    @JvmStatic
    fun getUnitToDisplay(uom: Uom.Item): String {
        // Only these items carry the locale percent sign; every other item gets an empty suffix.
        return when (uom) {
            Uom.Item.MOISTURE,
            Uom.Item.ORGANIC_MATTER,
            Uom.Item.FURROW_MOISTURE,
            Uom.Item.CLEAN_FURROW,
            Uom.Item.UNIFORM_FURROW -> DecimalFormatSymbols.getInstance().percent.toString()
            else -> ""
        }
    }
}
