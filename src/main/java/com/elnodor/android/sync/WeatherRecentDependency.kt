/*
 * Pulls recent weather data for stored fields from the weather REST adapter and writes it to local
 * Room DAOs. syncAll first injects dependencies through setUp, then runs five syncs in a fixed
 * order: current conditions, hourly forecast, daily precipitation, GDU and season precipitation.
 * Each sync passes a FieldIdDeltaChunker and a chunk handler to the inherited sync. Each handler
 * joins its chunk of field ids with commas, makes a blocking request and inserts the results from
 * the response body. The GDU handler also fetches year-end observations for past years that have
 * no stored GDU row.
 */
package com.elnodor.android.sync

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.room.DailyPrecipFieldDao
import com.elnodor.android.common.room.SeasonPrecipFieldDao
import com.elnodor.android.common.room.WeatherGDUFieldDao
import com.elnodor.android.common.sync2.FieldIdDeltaChunker
import com.elnodor.android.common.utils.StringUtils
import com.elnodor.android.weather.pojos.v3.WeatherGDUField
import kotlinx.coroutines.CoroutineScope
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy
import java.io.IOException
import java.util.Calendar
import javax.inject.Inject

class WeatherRecentDependency : WeatherDependency("weather_recent") {

    @Inject
    @Transient
    lateinit var dailyPrecipFieldDao: DailyPrecipFieldDao

    @Inject
    @Transient
    lateinit var seasonPrecipFieldDao: SeasonPrecipFieldDao

    @Inject
    @Transient
    lateinit var weatherGDUFieldDao: WeatherGDUFieldDao

    override suspend fun syncAll(context: Context, scope: CoroutineScope) {
        // Must run first, because the lateinit DAO fields are only set by inject.
        setUp(context)

        syncCurrentConditions(scope)
        syncHourlyForecast(scope)
        syncDailyPrecipitation(scope)
        syncWeatherGDU(scope)
        syncSeasonPrecipitation(scope)
    }

    /**
     * Syncs current conditions in segments.
     */
    @VisibleForTesting
    suspend fun syncCurrentConditions(scope: CoroutineScope) {
        sync(scope, FieldIdDeltaChunker(chunkDao, "ForecastResult", "fieldId", MAX_FIELDS_ONE_SYNC), this::syncCurrentConditionsChunks)
    }

    private fun syncCurrentConditionsChunks(chunks: List<String>) {
        // execute() blocks the calling thread. The chunk's field ids go into one comma-joined
        // request.
        val callResponse = weatherRestAdapter.getCurrentConditions(StringUtils.insertDelimiters(chunks, ",")).execute()
        val currentConditions = callResponse.body()
        // A null body skips both the insert and the error check. A body whose results are null
        // still has its retryable errors checked.
        if (currentConditions != null) {
            if (currentConditions.results != null) {
                // resolveForecasts is called on the response before its results are stored.
                currentConditions.resolveForecasts()
                forecastResultDao.insert(currentConditions.results!!)
            }
            checkRetryableErrors(currentConditions.retryableErrors)
        }
    }

    /**
     * Syncs hourly forecast data in segments.
     */
    @VisibleForTesting
    suspend fun syncHourlyForecast(scope: CoroutineScope) {
        sync(scope, FieldIdDeltaChunker(chunkDao, "ForecastResult", "fieldId", MAX_FIELDS_ONE_SYNC), this::syncHourlyForecastChunks)
    }

    private fun syncHourlyForecastChunks(chunks: List<String>) {
        // HOUR_168 is passed as the first argument, ahead of the comma-joined ids.
        val callResponse = weatherRestAdapter.getHourlyForecast(HOUR_168, StringUtils.insertDelimiters(chunks, ",")).execute()
        val hourlyForecast = callResponse.body()
        if (hourlyForecast != null) {
            if (hourlyForecast.results != null) {
                hourlyForecast.resolveForecasts()
                forecastResultDao.insert(hourlyForecast.results!!)
            }
            checkRetryableErrors(hourlyForecast.retryableErrors)
        }
    }

    /**
     * Syncs daily precipitation data in segments.
     */
    @VisibleForTesting
    suspend fun syncDailyPrecipitation(scope: CoroutineScope) {
        sync(scope, FieldIdDeltaChunker(chunkDao, "ForecastResult", "fieldId", MAX_FIELDS_ONE_SYNC), this::syncDailyPrecipitationChunks)
    }

    private fun syncDailyPrecipitationChunks(chunks: List<String>) {
        val callResponse = weatherRestAdapter.getDailyPrecipitation(StringUtils.insertDelimiters(chunks, ","), null).execute()
        val dailyPrecip = callResponse.body()
        // Unlike the forecast handlers, this one checks retryable errors only when results are
        // non-null.
        if (dailyPrecip != null && dailyPrecip.results != null) {
            for (dailyPrecipField in dailyPrecip.results) {
                // Each field's precipitation values are applied in place before the whole list is
                // inserted.
                dailyPrecipField.applyPrecipValues()
            }

            dailyPrecipFieldDao.insert(dailyPrecip.results)
            checkRetryableErrors(dailyPrecip.retryableErrors)
        }
    }

    /**
     * Syncs Weather GDU data in segments.
     */
    @VisibleForTesting
    suspend fun syncWeatherGDU(scope: CoroutineScope) {
        sync(scope, FieldIdDeltaChunker(chunkDao, "WeatherGDUField", "fieldId", MAX_FIELDS_ONE_SYNC), this::syncWeatherGDUChunks)
    }

    private fun syncWeatherGDUChunks(chunks: List<String>) {
        val fieldIdStrings = StringUtils.insertDelimiters(chunks, ",")

        // Get GDU for all years within linked field chunk
        var callResponse = weatherRestAdapter.getSeasonObservations(fieldIdStrings, WEATHER_GDU_PARAMS_VARIABLES, WEATHER_GDU_PRECISION, null).execute()
        var seasonObservations = callResponse.body()
        if (seasonObservations != null && seasonObservations.results != null) {
            val list = ArrayList<WeatherGDUField>()
            list.addAll(seasonObservations.results)
            // This runs only when the first response has results, so a failed first call also
            // skips the back-fill of past years.
            list.addAll(fetchWeatherGduForUnsyncedYears(fieldIdStrings))
            for (weatherGDUField in list) {
                // applyCurrentWeatherGDU runs on both the current and the back-filled entries
                // before one combined insert.
                weatherGDUField.applyCurrentWeatherGDU()
            }

            weatherGDUFieldDao.insert(list)
            // Only the first response's retryable errors are checked. Errors from the per-year
            // requests are not.
            checkRetryableErrors(seasonObservations.retryableErrors)
        }
    }

    /**
     * Syncs season precipitation data in segments.
     */
    @VisibleForTesting
    suspend fun syncSeasonPrecipitation(scope: CoroutineScope) {
        sync(scope, FieldIdDeltaChunker(chunkDao, "ForecastResult", "fieldId", MAX_FIELDS_ONE_SYNC), this::syncSeasonPrecipitationChunks)
    }

    private fun syncSeasonPrecipitationChunks(chunks: List<String>) {
        // The string "us" is passed as the first argument. The results are inserted without any
        // per-item processing.
        val callResponse = weatherRestAdapter.getSeasonPrecipSummary("us", StringUtils.insertDelimiters(chunks, ",")).execute()
        val seasonPrecipitationSummary = callResponse.body()
        if (seasonPrecipitationSummary != null && seasonPrecipitationSummary.results != null) {
            seasonPrecipFieldDao.insert(seasonPrecipitationSummary.results)
            checkRetryableErrors(seasonPrecipitationSummary.retryableErrors)
        }
    }

    /**
     * For each year from the current one back to LAST_SYNC_YEAR that has no stored GDU data,
     * fetches the GDU data of the fields in the chunk at the end of that year
     */
    @Throws(IOException::class)
    private fun fetchWeatherGduForUnsyncedYears(fieldIds: String): MutableList<WeatherGDUField> {
        val currentYear = Calendar.getInstance()
        val fieldGDUList = ArrayList<WeatherGDUField>()

        // The loop counts down and includes LAST_SYNC_YEAR. For example, if the current year is
        // LAST_SYNC_YEAR + 2, then three years are checked, and one request is made for each year
        // that has no stored row.
        for (i in currentYear.get(Calendar.YEAR) downTo LAST_SYNC_YEAR) {
            // The check uses only the year, not the field ids in this chunk.
            if (!hasGduForUnsyncedYear(i)) {
                // Builds the last day of year i in year-month-day form, which is sent as the
                // season end date.
                val seasonEndDate = i.toString() + "-12-31"
                val callResponse = weatherRestAdapter.getSeasonObservations(fieldIds, WEATHER_GDU_PARAMS_VARIABLES, WEATHER_GDU_PRECISION, seasonEndDate).execute()
                val seasonObservations = callResponse.body()

                // Missing or empty results add nothing. An IOException from execute() propagates
                // and stops the remaining years.
                if (seasonObservations != null && seasonObservations.results != null && seasonObservations.results.isNotEmpty()) {
                    val weatherGDUFieldList = seasonObservations.results
                    fieldGDUList.addAll(weatherGDUFieldList)

                }
            }
        }

        return fieldGDUList
    }

    /**
     * Returns true if a WeatherGDUField is stored for the specified year
     * @param year the year to query
     * @return true if GDU data is stored for the year
     */
    private fun hasGduForUnsyncedYear(year: Int): Boolean {
        // For year Y the pattern is Y followed by %. use closes the cursor, and moveToFirst
        // returns true only when at least one row matched.
        return weatherGDUFieldDao.query("$year%").use { cursor ->
            cursor.moveToFirst()
        }
    }

    override fun setUp(context: Context) {
        // Opens a child of the camel scope keyed by this object and ties its closing to this
        // object's destroy event. It then fills the @Inject fields.
        KTP.openCamelScope().openSubScope(this)
            .closeOnDestroy(this)
            .inject(this)
    }

    companion object {
        /**
         * These request parameters are shared by the current-season GDU call and the per-year GDU
         * calls.
         */
        private const val WEATHER_GDU_PRECISION = 10L
        private const val WEATHER_GDU_PARAMS_VARIABLES = "gdu_accumulated"
        private const val LAST_SYNC_YEAR = 2011
        private const val HOUR_168 = 168
    }
}
