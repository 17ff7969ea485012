package com.elnodor.android.weather.pojos.v3

/**
 * The weather condition codes of a forecast, as GsonWeatherConditionDeserializer reads them.
 */
data class WeatherCondition(val data: List<String>?)
