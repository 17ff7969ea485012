/*
 * Mutable holder for a layer name, its zoom bounds and valid time.
 */
package com.elnodor.android.weather.pojos.v3

class RegularLayer {

    var layer: String? = null
    var minimumZoom: Int = -1
    var maximumZoom: Int = -1
    var validTime: Long? = 0
}
