/*
 * Reads weather figures from the current row of a Cursor by column name, with each accessor
 * passing one fixed column name to the inherited getDouble or getString. Quantities and their
 * units sit in paired columns ending in _q and _u, so reading a value with its unit takes two
 * calls on the same row. The @JvmStatic annotations let Java callers use these as plain static
 * methods.
 */
package com.elnodor.android.weather.utils

import android.database.Cursor

import com.elnodor.android.utils.BaseCursorDataUtil

import kotlin.jvm.JvmStatic

/**
 * Utility class to handle Cursor data
 */

object WeatherCursorDataUtil : BaseCursorDataUtil() {

    /**
     * Column names must match those selected by the query that built the cursor; for example, the
     * season query in WeatherQueries selects value_variables_seasonPrecip_value_q, which is the
     * column read here.
     */
    @JvmStatic
    fun getSeasonRainfall(cursor: Cursor): Double {
        return getDouble(cursor, "value_variables_seasonPrecip_value_q")
    }

    @JvmStatic
    fun getSeasonRainfallUnits(cursor: Cursor): String {
        return getString(cursor, "value_variables_seasonPrecip_value_u")
    }

    @JvmStatic
    fun get10YearAverageRainfall(cursor: Cursor): Double {
        return getDouble(cursor, "value_variables_season_precip_10year_average_value_q")
    }

    @JvmStatic
    fun get10YearAverageRainfallUnit(cursor: Cursor): String {
        return getString(cursor, "value_variables_season_precip_10year_average_value_u")
    }

    @JvmStatic
    fun getSeasonSummaryLast24Rain(cursor: Cursor): Double {
        return getDouble(cursor, "value_variables_recentPrecip_value_q")
    }

    @JvmStatic
    fun getSeasonSummaryLast24RainUnits(cursor: Cursor): String {
        return getString(cursor, "value_variables_recentPrecip_value_u")
    }

    @JvmStatic
    fun getMedianGDUValue(cursor: Cursor): Double {
        return getDouble(cursor, "value_medianGdd_q")
    }

    @JvmStatic
    fun get24RainLowerUncertainty(cursor: Cursor): Double {
        return getDouble(cursor, "value_variables_uncertaintyLower_value_q")
    }

    @JvmStatic
    fun get24RainUpperUncertainty(cursor: Cursor): Double {
        return getDouble(cursor, "value_variables_uncertaintyUpper_value_q")
    }

    /**
     * The since-midnight, yesterday and three-day queries in WeatherQueries select these column
     * names without aliases, so cursors from them can be read with the accessors from here down to
     * precipYesterdayUnits.
     */
    @JvmStatic
    fun getPrecipitationSinceMidnight(cursor: Cursor): Double {
        return getDouble(cursor, "precipSinceMidnightSum")
    }

    @JvmStatic
    fun getPrecipitationSinceMidnightUnits(cursor: Cursor): String {
        return getString(cursor, "precipSinceMidnightUnits")
    }

    @JvmStatic
    fun getPrecipitationSinceYesterday(cursor: Cursor): Double {
        return getDouble(cursor, "precipYesterday")
    }

    @JvmStatic
    fun getPrecipitationSinceYesterdayUnits(cursor: Cursor): String {
        return getString(cursor, "precipYesterdayUnits")
    }

    @JvmStatic
    fun getWeatherGDU(cursor: Cursor): Double {
        return getDouble(cursor, "currentWeatherGDU")
    }

    @JvmStatic
    fun getWeatherGduFirstDate(cursor: Cursor): String {
        return getString(cursor, "firstDate")
    }

    @JvmStatic
    fun getWeatherGduLastDate(cursor: Cursor): String {
        return getString(cursor, "lastDate")
    }
}
