/*
 * Builds the Retrofit client for the v3 per-field weather endpoints. getGsonBuilder sets up JSON
 * parsing: the date format, underscore-style field names, and custom deserializers for dates,
 * weather conditions and values. getApis passes that builder to the shared Retrofit setup and
 * creates an Apis implementation from it. Each Apis method maps to one GET path and sends its
 * parameters as query strings, and callers execute or enqueue the returned Call.
 */
package com.elnodor.android.weather.rest

import android.content.Context

import com.elnodor.android.common.gson.GsonBuilderUtils
import com.elnodor.android.common.gson.GsonDateDeserializer
import com.elnodor.android.common.net.Retrofit2BuilderUtil
import com.elnodor.android.common.pojos.ClimateServerDateShort
import com.elnodor.android.weather.pojos.v3.CurrentConditions
import com.elnodor.android.weather.pojos.v3.DailyForecastResult
import com.elnodor.android.weather.pojos.v3.DailyPrecipitationResult
import com.elnodor.android.weather.pojos.v3.GrowingDegreeDays
import com.elnodor.android.weather.pojos.v3.GsonValueDeserializer
import com.elnodor.android.weather.pojos.v3.GsonWeatherConditionDeserializer
import com.elnodor.android.weather.pojos.v3.HourlyForecastResult
import com.elnodor.android.weather.pojos.v3.RecentResults
import com.elnodor.android.weather.pojos.v3.SeasonPrecipSummary
import com.elnodor.android.weather.pojos.v3.Value
import com.elnodor.android.weather.pojos.v3.WeatherCondition
import com.elnodor.android.weather.pojos.v3.WeatherGDUResult
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

import java.util.Date

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

object WeatherRestAdapter {

    fun getGsonBuilder(): GsonBuilder {
        // Field names map to underscored JSON keys, so validTime reads "valid_time". Registered
        // type adapters take precedence over the date-format adapter for Date.
        val builder = GsonBuilderUtils.getNumberSafeBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date::class.java, GsonDateDeserializer())
         // Value and WeatherCondition are parsed by these deserializers instead of by reflection
         // over their fields.
         builder.registerTypeAdapter(
            WeatherCondition::class.java,
            GsonWeatherConditionDeserializer())
        builder.registerTypeAdapter(Value::class.java, GsonValueDeserializer())
        return builder
    }

    fun getApis(context: Context): Apis {
        // Each call builds a new Gson builder and Retrofit instance. The paths below start with
        // "/", so Retrofit resolves them from the host root of the base URL.
        val retrofit = Retrofit2BuilderUtil.createDefaultBuilder(context, getGsonBuilder()).build()
        return retrofit.create(Apis::class.java)
    }

    interface Apis {

        @GET("/api/weather/v3/current-conditions/fields")
        fun getCurrentConditions(@Query("field-ids") fieldIds: String?): Call<CurrentConditions>

        /**
         * With days 3 and fieldIds "f1", the query becomes ?days-forward=3&field-ids=f1.
         */
        @GET("/api/weather/v3/daily-forecast/fields")
        fun getDailyForecast(
            @Query("days-forward") days: Int,
            @Query("field-ids") fieldIds: String?
        ): Call<DailyForecastResult>

        @GET("/api/weather/v3/daily-precip/fields")
        fun getDailyPrecipitation(
            @Query("field-ids") fieldIds: String?,
            @Query("time-zone-offset") timezoneOffset: String?
        ): Call<DailyPrecipitationResult>

        /**
         * The request date is sent as the string that Retrofit's string conversion produces for
         * ClimateServerDateShort.
         */
        @GET("/api/weather/v3/growing-degree-days/fields")
        fun getGrowingDegreeDays(
            @Query("unit-system") unit: String?, @Query("request-date") date: ClimateServerDateShort?,
            @Query("field-ids") fieldIds: String?
        ): Call<GrowingDegreeDays>

        /**
         * Non-null Int parameters such as hoursForward are always sent, unlike the nullable
         * strings.
         */
        @GET("/api/weather/v3/hourly-forecast/fields")
        fun getHourlyForecast(
            @Query("hours-forward") hoursForward: Int,
            @Query("field-ids") fieldIds: String?
        ): Call<HourlyForecastResult>

        @GET("/api/weather/v3/recent-precip/fields")
        fun getRecentPrecip(
            @Query("unit-system") unit: String?, @Query("hours-back") hoursBack: Int,
            @Query("field-ids") fieldIds: String?
        ): Call<RecentResults>

        /**
         * precision is always sent, while variables and seasonDate are dropped when they are null.
         */
        @GET("/api/weather/v3/season-observations/fields")
        fun getSeasonObservations(
            @Query("field-ids") fieldIds: String?, @Query("variables") variables: String?,
            @Query("precision") precision: Long, @Query("date") seasonDate: String?
        ): Call<WeatherGDUResult>

        /**
         * Takes only the unit system and field ids, with no date or range.
         */
        @GET("/api/weather/v3/season-precip-summary/fields")
        fun getSeasonPrecipSummary(
            @Query("unit-system") unit: String?, @Query("field-ids") fieldIds: String?
        ): Call<SeasonPrecipSummary>
    }
}
