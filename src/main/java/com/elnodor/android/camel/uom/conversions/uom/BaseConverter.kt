/*
 * Converts numbers between a unit and its base unit using the factor and constant that Uom looks
 * up for the unit string. convert chains the source's toBase with the target's fromBase, and any
 * failed lookup gives null.
 */
package com.elnodor.android.camel.uom.conversions.uom

import android.content.Context

import com.elnodor.android.camel.uom.formatting.uom.Uom

open class BaseConverter(val unit: String) {
    /**
     * Inverse of fromBase: with factor 4 and constant 0, the value 8 maps to base 2, and fromBase
     * turns 2 back into 8.
     */
    open fun toBase(context: Context, value: Double): Double? {
        val conversion = Uom.getInstance().getConversion(context, unit)
        return if (null != conversion) {
            (value + conversion.constant) / conversion.conversionFactor
        } else null
    }

    open fun fromBase(context: Context, value: Double): Double? {
        val conversion = Uom.getInstance().getConversion(context, unit)
        return if (null != conversion) {
            value * conversion.conversionFactor - conversion.constant
        } else null
    }

    open fun convert(
        context: Context,
        toUnit: BaseConverter?,
        value: Double,
    ): Double? {
        // A null target returns null before any lookup is made.
        val toBaseValue = toUnit?.let { toBase(context, value) }
        return if (null != toBaseValue) toUnit!!.fromBase(context, toBaseValue) else null
    }
}
