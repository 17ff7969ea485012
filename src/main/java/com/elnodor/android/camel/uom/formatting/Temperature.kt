/*
 * Temperature unit strings. Matching in TemperatureFormat is case-sensitive, so kelvin needs
 * uppercase "K".
 */
package com.elnodor.android.camel.uom.formatting

object Temperature {

    const val C = "c"
    const val CELSIUS = "celsius"
    const val F = "f"
    const val FAHRENHEIT = "fahrenheit"
    const val K = "K"
    const val KELVIN = "kelvin"
}
