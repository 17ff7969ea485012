/*
 * A per-field error value, with a retry flag that defaults to false.
 */
package com.elnodor.android.weather.pojos.v3

data class Error(
        val fieldId: String? = null,
        val value: String? = null,
        val isRetryable: Boolean = false
)
