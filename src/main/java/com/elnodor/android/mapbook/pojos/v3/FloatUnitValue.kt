/*
 * A mutable pair of a Float q, default 0, and a nullable String u.
 */
package com.elnodor.android.mapbook.pojos.v3

data class FloatUnitValue(var q : Float = 0f,
                          var u : String? = null
)
