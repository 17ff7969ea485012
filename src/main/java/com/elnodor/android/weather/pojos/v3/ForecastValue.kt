/*
 * Pairs optional attributes, used to time forecasts, with optional variables.
 */
package com.elnodor.android.weather.pojos.v3

data class ForecastValue(
        val attributes: Attributes? = null,
        val variables: Variables? = null
)
