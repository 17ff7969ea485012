/*
 * Optional reference time with precipitation since midnight and for the day.
 */
package com.elnodor.android.weather.pojos.v3

data class DailyPrecipValue(
    val referenceTime: String? = null,
    val precipSinceMidnight: Value? = null,
    val precipDaily: Value? = null
)
