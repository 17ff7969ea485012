package com.elnodor.android.camel.uom.conversions

import com.elnodor.android.camel.uom.conversions.uom.BaseConverter

/**
 * Shared volume converters, metric and US customary, each a single BaseConverter created from its
 * label when VolumeUnit first loads and reused afterward. Labels are compact strings without
 * spaces, such as "hundredgal" and "floz".
 */
object VolumeUnit {
    @JvmField val LITERS = BaseConverter("l")
    @JvmField val MILLILITERS = BaseConverter("ml")
    @JvmField val BUSHELS = BaseConverter("bu")
    @JvmField val METERS_CUBED = BaseConverter("m^3")
    @JvmField val GALLONS = BaseConverter("gal")
    @JvmField val HUNDRED_GALLONS = BaseConverter("hundredgal")
    @JvmField val FLUID_OZ = BaseConverter("floz")
    @JvmField val PINTS = BaseConverter("pt")
    @JvmField val QUARTS = BaseConverter("qt")
}
