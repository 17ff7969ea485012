/*
 * Renders a converted value as a string from two string resources, one wrapping the number with
 * its unit and one holding the unit label alone. A NaN value, a missing source converter or a null
 * conversion result all produce the empty double-dash resource instead of a number.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

import java.text.Format

class Display(
    private val concatResId: Int,
    private val unitResId: Int,
    override val isMetric: Boolean
) : DisplayUnit {
    override fun toDisplay(context: Context, from: BaseConverter?, to: BaseConverter?, value: Double, format: Format): String {
        if (java.lang.Double.isNaN(value) || from == null) {
            return context.getString(R.string.empty_double_dashes)
        }
        return try {
            // A null target converter is passed straight to convert; a null result or a
            // NullPointerException during conversion falls back to the dashes.
            val converted = from.convert(context, to, value)
            if (converted == null) {
                context.getString(R.string.empty_double_dashes)
            } else context.getString(concatResId, format.format(converted))
        } catch (e: NullPointerException) {
            context.getString(R.string.empty_double_dashes)
        }
    }

    /**
     * Same conversion as toDisplay, but the output is the bare formatted number, not wrapped in
     * concatResId.
     */
    override fun toQuantity(context: Context, from: BaseConverter?, to: BaseConverter?, format: Format, value: Double): String {
        if (java.lang.Double.isNaN(value) || from == null) {
            return context.getString(R.string.empty_double_dashes)
        }
        val converted = from.convert(context, to, value)
        return if (converted == null) {
            context.getString(R.string.empty_double_dashes)
        } else format.format(converted)
    }

    override fun getUnits(context: Context): String {
        return context.getString(unitResId)
    }
}
