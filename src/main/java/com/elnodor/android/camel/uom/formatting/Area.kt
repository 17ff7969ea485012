/*
 * String keys for area units, with several spellings per unit. AreaFormat matches the hectare,
 * square-meter and acre groups, and the other keys fall into its default cases.
 */
package com.elnodor.android.camel.uom.formatting

object Area {
    const val ACRES = "acres"
    const val ACRE = "acre"
    const val AC = "ac"
    const val HECTARES = "hectares"
    const val HECTARE = "hectare"
    const val HA = "ha"
    const val SQ_METERS = "sq m"
    const val METERS_SQUARED = "meters^2"
    const val METER_SQUARED = "meter^2"
    const val SQ_KILOMETERS = "sq km"
    const val SQ_INCHES = "sq in"
    const val SQ_FEET = "sq ft"
    const val SQ_YARDS = "sq yd"
    const val SQ_MILES = "sq mi"
}
