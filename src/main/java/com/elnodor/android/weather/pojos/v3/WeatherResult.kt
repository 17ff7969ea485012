/*
 * Base for weather responses whose subclasses implement resolveForecasts; the protected overload
 * stamps each result with a type and a combined fieldId-and-type key.
 */
package com.elnodor.android.weather.pojos.v3

abstract class WeatherResult : HasErrors() {

    var results: List<ForecastResult>? = null
        private set

    abstract fun resolveForecasts()

    protected fun resolveForecasts(type: String) {
        results?.let {
            for (i in 0 until it.size) {
                val result = it[i]
                // For example, fieldId 12 with TYPE_DAILY gives "12_daily".
                result.fieldIdAndType = result.fieldId + "_" + type
                result.type = type
            }
        }
    }

    companion object {

        const val TYPE_HOURLY = "hourly"
        const val TYPE_DAILY = "daily"
        const val TYPE_CURRENT = "current"
    }
}
