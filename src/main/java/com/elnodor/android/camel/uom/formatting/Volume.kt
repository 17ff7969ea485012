package com.elnodor.android.camel.uom.formatting

object Volume {

    /**
     * Several spellings name the same unit, such as "gal", "gallon" and "gallons".
     */
    const val GAL = "gal" //Gallons
    const val GALLONS = "gallons" //gallons
    const val GALLON = "gallon" //gallons

    const val PINTS = "pints" //Pints
    const val PINT = "pint" //pints

    const val QUARTS = "quarts" //Quarts
    const val QUART = "quart" //quarts

    const val FL_OZ = "floz" //Fluid Ounces
    const val FLUID_OZ = "fluid oz" //ounces

    const val HUNDREDGAL = "hundredgal" //Hundred Gallons
    const val HUNDREDGALS = "hundredgals" //Hundred Gallons

    const val L = "l" //Liters
    const val LITER = "liter" //liters
    const val LITERS = "liters" //liters

    const val ML = "ml" //Milliliters
    const val MILLILITER = "milliliter" //ml
    const val MILLILITERS = "milliliters" //ml

    /**
     * The bushel short form is uppercase, unlike every other constant here.
     */
    const val BU = "BU" //Bushel
    const val BUSHEL = "bushel" //Bushels

    const val METERS_CUBED = "m^3"
}
