package com.elnodor.android.camel.uom.formatting

/**
 * This contains all the constants used to describe units for the [VolumetricDensityUnit] class.
 *
 * @see VolumetricDensityFormat
 *
 * @see VolumetricDensityUnit
 */
object VolumetricDensity {
    /**
     * VolumetricDensityFormat.getUnit and getDisplay match these exact strings as keys, so
     * changing a value changes which inputs are recognised.
     */
    const val GALLON_ACRE: String = "gallon/acre"
    const val GAL_AC: String = "gal/ac"
    const val HUNDRED_GAL_ACRE: String = "hundredgal/ac"
    const val FLUID_OZ_ACRE: String = "floz/ac"
    const val PINT_ACRE: String = "pt/ac"
    const val LITER_ACRE: String = "l/ac"
    const val L_HA: String = "l/ha"
    const val LITER_HECTARE: String = "liter/hectare"
    const val METERS_CUBED_HECTARE: String = "meter^2/hectare"
    const val QUART_ACRE: String = "qt/ac"
    const val MILLILITER_ACRE: String = "ml/ac"
}
