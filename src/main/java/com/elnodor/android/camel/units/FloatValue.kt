/*
 * Immutable value holder; v falls back to -1 when omitted.
 */
package com.elnodor.android.camel.units

data class FloatValue(
    val p: String?,
    val v: Float = -1.0f,
    val u: String?
)
