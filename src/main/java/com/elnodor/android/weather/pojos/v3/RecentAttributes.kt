/*
 * Wraps an optional reference time, null by default, as a data class.
 */
package com.elnodor.android.weather.pojos.v3

import java.util.Date

data class RecentAttributes(
        val referenceTime: Date? = null
)
