/*
 * Holds the first forecast time and offsets it by an index to give the time of a daily or hourly
 * forecast.
 */
package com.elnodor.android.weather.pojos.v3

import java.util.Calendar
import java.util.Date

data class Attributes(
    val firstForecastTime: Date?
) {

    fun getForecastTime(type: String, index: Int): Date {
        val calendar = Calendar.getInstance()
        // Without a first time, offsets count from the current time.
        firstForecastTime?.let { calendar.time = it }
        if (type == "daily") {
            calendar.add(Calendar.DATE, index)
        } else {
            calendar.add(Calendar.HOUR, index)
        }
        return calendar.time
    }
}
