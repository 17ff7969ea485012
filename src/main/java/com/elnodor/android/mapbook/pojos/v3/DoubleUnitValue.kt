/*
 * Pairs a Double q, which defaults to -1.0, with a nullable String u.
 */
package com.elnodor.android.mapbook.pojos.v3

data class DoubleUnitValue(
    val q : Double = -1.0,
    val u : String? = null
)
