/*
 * A point with a type string and a coordinate array read as longitude at index 0 and latitude at
 * index 1.
 */
package com.elnodor.android.mapbook.pojos.v3

class MosaicPoint (
    var type: String? = null,
    var coordinates: DoubleArray? = null,
) {
    fun getLat() : Double{
        // Gives NaN only when the array is null.
        return coordinates?.get(1) ?: Double.NaN
    }
    fun getLng() : Double{
        return coordinates?.get(0) ?: Double.NaN
    }
}
