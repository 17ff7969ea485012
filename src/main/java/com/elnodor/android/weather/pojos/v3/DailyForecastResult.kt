/*
 * A weather result whose forecasts are resolved with the "daily" type.
 */
package com.elnodor.android.weather.pojos.v3

class DailyForecastResult : WeatherResult() {

    override fun resolveForecasts() = resolveForecasts("daily")
}
