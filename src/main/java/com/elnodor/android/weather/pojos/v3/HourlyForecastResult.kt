/*
 * Resolves WeatherResult forecasts under "hourly" and defines table and column name constants.
 */
package com.elnodor.android.weather.pojos.v3

class HourlyForecastResult : WeatherResult() {
    override fun resolveForecasts() {
        resolveForecasts("hourly")
    }

    companion object {
        const val TABLE_NAME = "ForecastResult"
        const val COL_FIELD_ID = "fieldId"
    }
}
