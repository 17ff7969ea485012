/*
 * Converts bushels through weight. A bushel count is multiplied by nominalWeight, and a separate
 * pounds converter handles the product, so the base values are that converter's. convert skips the
 * weight step when both units are bushel-per-area keys.
 */
package com.elnodor.android.camel.uom.conversions.uom

import android.content.Context

class BushelConverter(
    unit: String,
    nominalWeight: Double,
    poundsConversionUnit: BaseConverter,
) : BaseConverter(unit) {
    private val nominalWeight: Double
    private val poundsConversionUnit: BaseConverter

    init {
        this.nominalWeight = nominalWeight
        this.poundsConversionUnit = poundsConversionUnit
    }

    /**
     * With nominalWeight 56, the value 2 becomes 112 before it reaches
     * poundsConversionUnit.toBase.
     */
    override fun toBase(context: Context, value: Double): Double? {
        val poundsValue = value * nominalWeight
        return poundsConversionUnit.toBase(context, poundsValue)
    }

    /**
     * A null from the pounds converter passes through as null, so no division is done.
     */
    override fun fromBase(context: Context, value: Double): Double? {
        val poundsValue = poundsConversionUnit.fromBase(context, value)
        return if (null != poundsValue) poundsValue / nominalWeight else null
    }

    private fun isVolumePerAreaConversion(unitFrom: String?, unitTo: String?): Boolean {
        val volumePerArea = listOf("bu/ac", "bu/ha")
        return volumePerArea.contains(unitFrom) && volumePerArea.contains(unitTo)
    }

    override fun convert(
        context: Context,
        toUnit: BaseConverter?,
        value: Double,
    ): Double? {
        // Between bushel-per-area units the plain unit conversion applies, without the weight step
        return if (isVolumePerAreaConversion(unit, toUnit?.unit)) {
            // New BaseConverters built from the unit strings use the looked-up factors directly,
            // so neither side's weight overrides apply.
            BaseConverter(unit).convert(context, toUnit?.unit?.let { BaseConverter(it) }, value)
        } else {
            super.convert(context, toUnit, value)
        }
    }
}
