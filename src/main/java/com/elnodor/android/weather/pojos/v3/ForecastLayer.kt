/*
 * Mutable layer description; the zoom bounds start at -1 and the forecast times start empty.
 */
package com.elnodor.android.weather.pojos.v3

class ForecastLayer {
    var layer: String? = null
    var validTime: String? = null
    var minimumZoom = -1
    var maximumZoom = -1
    var forecastTime: List<Long?> = emptyList()
}
