/*
 * Immutable value holder; v falls back to -1 when omitted.
 */
package com.elnodor.android.camel.units

data class IntValue(
    val v: Int = -1,
    val u: String?
)
