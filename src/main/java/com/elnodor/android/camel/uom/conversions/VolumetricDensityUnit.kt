package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

/**
 * Shared converters for liquid volume per area, each built once from a label written as volume
 * over area. Most labels abbreviate both parts, while METERS_CUBED_HA uses the longer
 * "meter^3/hectare" form.
 */
object VolumetricDensityUnit {
    @JvmField val GALLONS_AC = BaseConverter("gal/ac")
    @JvmField val LITERS_AC = BaseConverter("l/ac")
    @JvmField val MILLILITERS_AC = BaseConverter("ml/ac")
    @JvmField val LITERS_HA = BaseConverter("l/ha")
    @JvmField val METERS_CUBED_HA = BaseConverter("meter^3/hectare")
    @JvmField val FLUID_OZ_AC = BaseConverter("floz/ac")
    @JvmField val PINT_AC = BaseConverter("pt/ac")
    @JvmField val QUART_AC = BaseConverter("qt/ac")
    @JvmField val HUNDRED_GAL_AC = BaseConverter("hundredgal/ac")
}
