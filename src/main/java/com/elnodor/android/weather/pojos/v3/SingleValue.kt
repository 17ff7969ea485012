/*
 * Serializable data holder pairing a nullable string with one float, defaulting to null and zero.
 */
package com.elnodor.android.weather.pojos.v3

data class SingleValue(var u: String? = null,
                       var q: Float = 0F) : java.io.Serializable
