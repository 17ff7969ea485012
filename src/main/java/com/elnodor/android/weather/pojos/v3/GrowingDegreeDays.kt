/*
 * Serializable list of growing degree results, with a completeness flag that defaults to false.
 */
package com.elnodor.android.weather.pojos.v3

import java.io.Serializable

data class GrowingDegreeDays(
        val complete: Boolean? = false,
        val results: List<GrowingDegreeResult>? = null): Serializable
