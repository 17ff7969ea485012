/*
 * Pairs optional attributes with an optional single value, both null by default.
 */
package com.elnodor.android.weather.pojos.v3

data class RecentPrecip(
        val attributes: RecentAttributes? = null,
        val value: SingleValue? = null
)
