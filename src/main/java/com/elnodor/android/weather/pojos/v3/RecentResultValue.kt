/*
 * Pairs optional attributes with optional variables, both null by default.
 */
package com.elnodor.android.weather.pojos.v3

data class RecentResultValue(
        val attributes: RecentAttributes? = null,
        val variables: RecentResultVariables? = null
)
