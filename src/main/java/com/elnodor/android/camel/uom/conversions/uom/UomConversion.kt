/*
 * Conversion record for one unit key, whose conversionFactor and constant BaseConverter applies.
 */
package com.elnodor.android.camel.uom.conversions.uom

data class UomConversion(
    val type: String,
    val conversionKey: String,
    val conversionFactor: Double,
    val constant: Double,
    val base: Boolean,
)
