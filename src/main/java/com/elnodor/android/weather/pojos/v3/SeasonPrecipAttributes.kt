package com.elnodor.android.weather.pojos.v3

import java.util.Date

/**
 * The period a season precipitation value covers.
 */
data class SeasonPrecipAttributes(val startDate: Date? = null, val endDate: Date? = null)
