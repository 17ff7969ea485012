package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

/**
 * Shared BaseConverter pair labeled "gduc" and "gduf", each created once on first access.
 */
object GddUnit {
    @JvmField val GROWING_DEGREE_DAYS_CELSIUS_UNIT = BaseConverter("gduc")
    @JvmField val GROWING_DEGREE_DAYS_FAHRENHEIT_UNIT = BaseConverter("gduf")
}
