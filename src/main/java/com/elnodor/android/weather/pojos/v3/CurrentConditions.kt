/*
 * A weather result whose forecasts resolve with the "current" type; it also names a table and
 * field id column.
 */
package com.elnodor.android.weather.pojos.v3

class CurrentConditions : WeatherResult() {

    override fun resolveForecasts() = resolveForecasts("current")

    companion object {
        const val TABLE_NAME = "ForecastResult"

        const val COL_FIELD_ID = "fieldId"
    }
}
