/*
 * Base DisplayUnit that ignores the value, both converters and the Format. It renders every value
 * and quantity as the double-dash string resource and reports no unit label.
 */
package com.elnodor.android.camel.uom.formatting

import android.content.Context

import com.elnodor.android.camel.R
import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

import java.text.Format

open class NoOpDisplayUnit : DisplayUnit {

    override fun toDisplay(
        context: Context,
        from: BaseConverter?,
        to: BaseConverter?,
        value: Double,
        format: Format
    ): String {
        return context.getString(R.string.empty_double_dashes)
    }

    override fun toQuantity(
        context: Context,
        from: BaseConverter?,
        to: BaseConverter?,
        format: Format,
        value: Double
    ): String {
        return context.getString(R.string.empty_double_dashes)
    }

    /**
     * An empty label, so callers joining a value and a label add no unit text.
     */
    override fun getUnits(context: Context): String {
        return ""
    }

    /**
     * Always reports non-metric.
     */
    override val isMetric: Boolean get() {
        return false;
    }
}
