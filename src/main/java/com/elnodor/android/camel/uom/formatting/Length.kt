/*
 * Names the spellings of length units and classifies a unit string as metric or not. Any unit that
 * is not on the metric list, including inch, foot, yard and mile spellings, counts as non-metric.
 */
package com.elnodor.android.camel.uom.formatting

import kotlin.jvm.JvmStatic

object Length {
    const val MI = "mi"
    const val M = "m"
    const val CM = "cm"
    const val KM = "km"
    const val MM = "mm"
    const val KILOMETER = "kilometer"
    const val KILOMETERS = "kilometers"
    const val MILE = "mile"
    const val MILES = "miles"
    const val METER = "meter"
    const val METERS = "meters"
    const val CENTIMETER = "centimeter"
    const val CENTIMETERS = "centimeters"
    const val MILLIMETER = "millimeter"
    const val MILLIMETERS = "millimeters"
    const val IN = "in"
    const val INCH = "inch"
    const val INCHES = "inches"
    const val YD = "yd"
    const val YARD = "yard"
    const val YARDS = "yards"
    const val FT = "ft"
    const val FOOT = "foot"
    const val FEET = "feet"

    /**
     * Case-insensitive check whether the length unit is metric.
     */
    @JvmStatic
    fun isMetric(unit: String?): Boolean {
        if (unit != null) {
            // toLowerCase() uses the default locale, so "KM" and "Meters" match; "ft", "miles" and
            // unlisted strings fall through.
            when (unit.toLowerCase()) {
                KILOMETER, KM, MILLIMETER, MM, MILLIMETERS, CENTIMETER, CM, CENTIMETERS, METER, M, METERS, KILOMETERS -> return true
                else -> {}
            }
        }
        // A null, unknown or imperial unit returns false.
        return false
    }
}
