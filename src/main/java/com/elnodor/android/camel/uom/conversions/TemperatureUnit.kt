package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

/**
 * Three shared temperature converters, each created once from its one-letter label.
 */
object TemperatureUnit {
    @JvmField val F = BaseConverter("f")
    @JvmField val C = BaseConverter("c")
    @JvmField val K = BaseConverter("K")
}
