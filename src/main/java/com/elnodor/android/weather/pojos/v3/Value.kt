/*
 * Holds a string and float list; getQ returns null for a missing list or index.
 */
package com.elnodor.android.weather.pojos.v3

data class Value(val u: String? = null,
                 val q: List<Float>? = null) {

    fun getQ(index: Int): Float? {
        return q?.getOrNull(index)
    }
}
