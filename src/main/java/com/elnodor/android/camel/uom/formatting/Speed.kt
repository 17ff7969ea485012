/*
 * Holds speed unit spellings. SpeedFormat matches the metre, kilometre and mile ones exactly,
 * while the feet-per-second and knot spellings match nothing there.
 */
package com.elnodor.android.camel.uom.formatting

object Speed {

    const val METERS_PER_SECOND = "meters/second"
    const val M_PER_S = "m/s"
    const val KPH = "kph"
    const val KMPH = "km/h"
    const val KILOMETER_PER_HOUR = "kilometer/hour"
    const val MPH = "mph"
    const val FEET_PER_SECOND = "feet/second"
    const val FT_PER_S = "ft/s"
    const val FT_PER_SEC = "ft/sec"
    const val KNOTS = "knots"
}
