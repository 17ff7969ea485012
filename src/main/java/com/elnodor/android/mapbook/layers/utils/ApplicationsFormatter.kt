/*
 * Turns application amounts and rates plus a unit name into display pairs of number text and unit
 * label. getApplicationUnits maps a unit name to an ApplicationUnits whose type selects the branch
 * in each format method. Those methods ask the uom formatting classes for text and fall back to a
 * plain one-decimal number and the raw unit string when no label comes back. formatProductRate
 * first passes through getCanonicalProductRate, which for litre and kilogram units derives a
 * per-hectare rate from the total amount and area. No state is kept between calls.
 */
package com.elnodor.android.mapbook.layers.utils

import android.content.Context

import com.elnodor.android.camel.uom.formatting.AreaFormat
import com.elnodor.android.camel.uom.formatting.ClimateDecimalFormat
import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat
import com.elnodor.android.camel.uom.formatting.MassFormat
import com.elnodor.android.camel.uom.formatting.VolumeFormat
import com.elnodor.android.camel.uom.formatting.VolumetricDensityFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.camel.uom.formatting.uom.UomDisplay

import java.util.Locale

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
class ApplicationsFormatter {

    /**
     * UNKNOWN makes every format method print the plain number with the unit string unchanged.
     */
    enum class ApplicationType {
        SOLID, LIQUID, UNKNOWN
    }

    /**
     * quantityUnits labels totals and rateUnits labels per-area rates; getApplicationUnits sets
     * both, and for unknown names both are the same raw string.
     */
    data class ApplicationUnits(val type: ApplicationType, val quantityUnits: String, val rateUnits: String) {
        /**
         * Returns the rate to show with the units to show it in; the passed rate is used only when
         * quantityUnits is neither "l" nor "kg".
         */
        fun getCanonicalProductRate(context: Context, acres: Double, amount: Double, rate: Double): Pair<Double, ApplicationUnits> {
            // Matches on quantityUnits alone, so an UNKNOWN instance built from a raw "kg" or "l"
            // also takes this branch and comes back typed SOLID or LIQUID.
            return if (quantityUnits == "l" || quantityUnits == "kg") {
                val acre = AreaFormat.getUnit("ac")
                val hectare = AreaFormat.getUnit("ha")
                // If either unit lookup returns null, the divisor becomes 1.0 and the amount is
                // returned unchanged as the rate.
                val areaInAcres = acre?.convert(context, hectare, acres) ?: 1.0
                // A zero area also falls back to 1.0 to avoid division by zero. Example: amount 50
                // with a converted area of 20 gives 2.5 in kg/ha.
                Pair(amount / if (areaInAcres != 0.0) areaInAcres else 1.0, if (quantityUnits == "kg") ApplicationUnits(ApplicationType.SOLID, "kg", "kg/ha") else ApplicationUnits(ApplicationType.LIQUID, "l", "l/ha"))
            } else {
                Pair(rate, this)
            }
        }
    }

    fun formatAmount(context: Context, amount: Double, units: ApplicationUnits?): Pair<String, String> {
        var amountString: String
        var unitString = ""
        // Without units there is no label, so the number is returned with an empty string.
        if(units == null){
            return Pair(formatNumber(amount), unitString)
        }
        when (units.type) {
            ApplicationType.LIQUID -> {
                // The amount is passed together with its own unit, and the label comes separately
                // from getUnits, so the two are produced by separate calls.
                amountString = VolumeFormat.formatQuantity(context, amount, units.quantityUnits, Uom.Item.VOLUME)
                unitString = VolumeFormat.getUnits(context, Uom.Item.VOLUME)
            }
            ApplicationType.SOLID -> {
                amountString =
                    MassFormat.formatQuantity(context, amount, units.quantityUnits, 1.0, Uom.getInstance().getUnits(Uom.Item.MASS_DRY))
                unitString = MassFormat.getUnits(context, Uom.Item.MASS_DRY, null)
            }
            ApplicationType.UNKNOWN -> {
                amountString = formatNumber(amount)
                unitString = units.quantityUnits
            }
        }

        // A blank label from the formatter undoes its result, so the output is the plain number
        // with the raw quantityUnits. UNKNOWN units with a blank string land here too.
        if(unitString.isBlank()){
            amountString = formatNumber(amount)
            unitString = units.quantityUnits
        }

        return Pair(amountString, unitString)
    }

    /**
     * Same flow as formatAmount, but it uses the density formatters and rateUnits.
     */
    fun formatRate(context: Context, rate: Double, units: ApplicationUnits?): Pair<String, String> {
        var amountString: String
        var unitString = ""
        if(units == null){
            return Pair(formatNumber(rate), unitString)
        }

        when (units.type) {
            ApplicationType.LIQUID -> {
                amountString = VolumetricDensityFormat.formatQuantity(context, rate, units.rateUnits, Uom.Item.VOLUMETRIC_DENSITY)
                unitString = VolumetricDensityFormat.getUnits(context, Uom.Item.VOLUMETRIC_DENSITY)
            }
            ApplicationType.SOLID -> {
                amountString = CropAreaDensityFormat.formatQuantity(context, rate, units.rateUnits, 1.0, Uom.Item.AREA_DENSITY_APPLICATION, null)
                unitString = CropAreaDensityFormat.getUnits(context, Uom.Item.AREA_DENSITY_APPLICATION, null)
            }
            ApplicationType.UNKNOWN -> {
                amountString = formatNumber(rate)
                unitString = units.rateUnits
            }
        }

        // Same fallback as formatAmount, using rateUnits.
        if(unitString.isBlank()){
            amountString = formatNumber(rate)
            unitString = units.rateUnits
        }

        return Pair(amountString, unitString)
    }

    /**
     * The number is never unit-converted here; only the label comes from the uom classes, built
     * from quantityUnits through UomDisplay.
     */
    fun formatProductAmount(context: Context, amount: Double, units: ApplicationUnits?): Pair<String, String> {
        var amountString: String
        var unitString: String
        amountString = formatNumber(amount)
        if(units == null){
            return Pair(amountString, "")
        } else {
            unitString = when(units.type) {
                ApplicationType.LIQUID -> {
                    VolumeFormat.getUnits(context, UomDisplay(units.quantityUnits))
                }
                ApplicationType.SOLID -> {
                    MassFormat.getUnits(context, UomDisplay(units.quantityUnits))
                }
                ApplicationType.UNKNOWN -> {
                    units.quantityUnits
                }
            }

            // Only an empty label triggers the fallback, unlike the isBlank checks in formatAmount
            // and formatRate.
            if(unitString.isEmpty()) unitString = units.quantityUnits
            return Pair(amountString, unitString)
        }
    }

    /**
     * acres and amount are used only when the units are litres or kilograms, where the rate is
     * rebuilt as amount per area.
     */
    fun formatProductRate(context: Context, acres: Double, amount: Double, rate: Double, units: ApplicationUnits?): Pair<String, String> {
        if(units == null){
            return Pair(formatNumber(rate), "")
        }
        val canonicalProductRate = units.getCanonicalProductRate(context, acres, amount, rate)
        // Both the rate and the units may differ from the inputs, for example "l/ac" becoming
        // "l/ha".
        return formatProductRate(context, canonicalProductRate.first, canonicalProductRate.second)
    }

    /**
     * The rate is printed as given and not converted; only the label is looked up from rateUnits.
     */
    private fun formatProductRate(context: Context, rate: Double, units: ApplicationUnits): Pair<String, String> {
        val rateString = formatNumber(rate)
        val unitString = when(units.type) {
            ApplicationType.LIQUID -> {
                VolumetricDensityFormat.getUnits(context, UomDisplay(units.rateUnits))
            }
            ApplicationType.SOLID -> {
                CropAreaDensityFormat.getUnits(context, UomDisplay(units.rateUnits))
            }
            ApplicationType.UNKNOWN -> {
                units.rateUnits
            }
        }

        if(unitString.isEmpty()) return Pair(rateString, units.rateUnits)
        return Pair(rateString, unitString)
    }

    /**
     * Null or blank names give null, which every format method treats as "no label".
     */
    fun getApplicationUnits(units: String?): ApplicationUnits? {
        if(units == null || units.isBlank()) return null

        // Locale.ENGLISH keeps upper-casing independent of the device locale, so names such as
        // "liters" still match "LITERS". Every known unit gets a per-acre rate unit.
        return when (units.toUpperCase(Locale.ENGLISH)) {
            "LITERS" ->
                ApplicationUnits(
                    ApplicationType.LIQUID,
                    "l",
                    "l/ac"
                )
            "GALLONS" ->
                ApplicationUnits(
                    ApplicationType.LIQUID,
                    "gal",
                    "gal/ac"
                )
            "MILLILITERS" ->
                ApplicationUnits(
                    ApplicationType.LIQUID,
                    "ml",
                    "ml/ac"
                )
            "OUNCES" ->
                ApplicationUnits(
                    ApplicationType.LIQUID,
                    "floz",
                    "floz/ac"
                )
            "QUARTS" ->
                ApplicationUnits(
                    ApplicationType.LIQUID,
                    "quarts",
                    "qt/ac"
                )
            "PINTS" ->
                ApplicationUnits(
                    ApplicationType.LIQUID,
                    "pints",
                    "pt/ac"
                )
            "HUNDREDGALLONS" ->
                ApplicationUnits(
                    ApplicationType.LIQUID,
                    "hundredgal",
                    "hundredgal/ac"
                )
            "POUNDS" ->
                ApplicationUnits(
                    ApplicationType.SOLID,
                    "lb",
                    "lb/ac"
                )
            "DRYOUNCES" ->
                ApplicationUnits(
                    ApplicationType.SOLID,
                    "oz",
                    "oz/ac"
                )
            "TONS" ->
                ApplicationUnits(
                    ApplicationType.SOLID,
                    "ton",
                    "ton/ac"
                )
            "GRAMS" ->
                ApplicationUnits(
                    ApplicationType.SOLID,
                    "g",
                    "g/ac"
                )
            "KILOGRAMS" ->
                ApplicationUnits(
                    ApplicationType.SOLID,
                    "kg",
                    "kg/ac"
                )
            else -> {
                // Keeps the caller's original casing, so the raw string is shown as both quantity
                // and rate label.
                ApplicationUnits(
                    ApplicationType.UNKNOWN,
                    units,
                    units
                )
            }
        }
    }


    /**
     * Builds a new formatter on each call. A null result from format becomes an empty string, so
     * callers always get a non-null String.
     */
    private fun formatNumber(value: Double): String {
        val decimal = ClimateDecimalFormat()
        decimal.setFractionDigits(1)
        return decimal.format(value) ?: ""
    }
}
