package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

/**
 * Three shared speed converters, each built once from its label and exposed to Java as static
 * fields.
 */
object SpeedUnit {
    @JvmField val MILES_PER_HOUR = BaseConverter("mph")
    @JvmField val METERS_PER_SECOND = BaseConverter("m/s")
    @JvmField val KILOMETERS_PER_HOUR = BaseConverter("kph")
}
