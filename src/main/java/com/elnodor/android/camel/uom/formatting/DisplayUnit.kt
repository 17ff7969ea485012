/*
 * Contract between the formatting objects and their per-unit displays: a label, a metric flag and
 * two renderers. Note that toDisplay takes value before format, while toQuantity takes format
 * before value.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

import java.text.Format

interface DisplayUnit {
    fun getUnits(context: Context): String

    /**
     * @return true if this unit is metric.
     */
    val isMetric: Boolean
    fun toDisplay(context: Context, from: BaseConverter?, to: BaseConverter?, value: Double, format: Format): String
    fun toQuantity(context: Context, from: BaseConverter?, to: BaseConverter?, format: Format, value: Double): String
}
