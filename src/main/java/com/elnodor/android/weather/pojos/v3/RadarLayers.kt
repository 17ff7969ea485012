/*
 * Mutable holder for regular and forecast layer lists, each starting empty.
 */
package com.elnodor.android.weather.pojos.v3

class RadarLayers {
    var regularLayers: List<RegularLayer> = emptyList()
    var forecastLayers: List<ForecastLayer> = emptyList()
}
