package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

/**
 * These strings match the numerators used in CropAreaDensityUnit, for example bag in bag/ha and mt
 * in mt/ha.
 */
object MassUnit {
    @JvmField val KILOGRAMS = BaseConverter("kg")
    @JvmField val GRAMS = BaseConverter("g")
    @JvmField val POUNDS = BaseConverter("lb")
    @JvmField val METRIC_TONS = BaseConverter("mt")
    @JvmField val SHORT_TONS = BaseConverter("short-ton")
    @JvmField val BAG = BaseConverter("bag")
    @JvmField val OUNCES = BaseConverter("oz")
    @JvmField val ARROBA = BaseConverter("arroba")
}
