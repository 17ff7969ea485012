/*
 * Formats a Date as a UTC timestamp with milliseconds and a literal Z suffix.
 */
package com.elnodor.android.camel.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val CLIMATE_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

fun Date.toClimateServerString(): String {
    val formatter = SimpleDateFormat(CLIMATE_DATE_FORMAT_PATTERN, Locale.ENGLISH).apply {
        // Without this, the device's default zone would be used even though the pattern always
        // appends Z.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    return formatter.format(this)
}
