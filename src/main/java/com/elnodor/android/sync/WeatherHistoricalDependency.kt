/*
 * Syncs recent precipitation, growing degree days and daily forecasts for fields, one data type
 * after another. For each type it builds a FieldIdDeltaChunker capped at MAX_FIELDS_ONE_SYNC ids
 * and passes a per-chunk function to the inherited sync, which runs the chunks in parallel. Each
 * chunk function makes one blocking REST call with the chunk's ids and inserts any returned
 * results through its DAO.
 */
package com.elnodor.android.sync

import android.content.Context
import com.elnodor.android.common.pojos.ClimateServerDateShort
import com.elnodor.android.common.room.GrowingDegreeResultDao
import com.elnodor.android.common.room.RecentResultDao
import com.elnodor.android.common.sync2.AbstractDeltaChunker
import com.elnodor.android.common.sync2.FieldIdDeltaChunker
import com.elnodor.android.common.utils.StringUtils
import com.elnodor.android.weather.pojos.v3.DailyForecastResult
import com.elnodor.android.weather.pojos.v3.GrowingDegreeDays
import com.elnodor.android.weather.pojos.v3.GrowingDegreeResult
import com.elnodor.android.weather.pojos.v3.RecentResult
import com.elnodor.android.weather.pojos.v3.RecentResults
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class WeatherHistoricalDependency : WeatherDependency("weather_historical") {

    companion object {
        private const val DAY_7 = 7
    }

    @Inject
    lateinit var recentResultDao: RecentResultDao

    @Inject
    lateinit var growingDegreeResultDao: GrowingDegreeResultDao

    /**
     * Each call returns only after all of its chunks finish. The three types therefore run
     * strictly in order, while the chunks within one type run concurrently.
     */
    override suspend fun syncAll(context: Context, scope: CoroutineScope) {
        syncRecentResults(scope)
        syncGrowingDegreeDays(scope)
        syncDailyForecast(scope)
    }

    internal suspend fun syncRecentResults(scope: CoroutineScope) {
        val chunker: AbstractDeltaChunker = FieldIdDeltaChunker(chunkDao, RecentResult::class.java.simpleName, "fieldId", MAX_FIELDS_ONE_SYNC)

        sync(scope, chunker) { syncRecentResultsChunks(it) }
    }

    private fun syncRecentResultsChunks(chunks: List<String>) {
        val currentIds = StringUtils.insertDelimiters(chunks, ",")
        // execute() blocks this IO coroutine for the whole request. An exception from it reaches
        // the catch in sync and marks the run failed. A null body skips both the insert and the
        // error check, so that case does not mark the run failed.
        val recentResults: RecentResults? = weatherRestAdapter.getRecentPrecip(UNIT, 72, currentIds).execute().body()

        if (recentResults != null) {
            recentResults.resolveResults("past72")
            recentResults.results?.let { recentResultDao.insert(it) }

            checkRetryableErrors(recentResults.retryableErrors)
        }
    }

    internal suspend fun syncGrowingDegreeDays(scope: CoroutineScope) {
        val chunker: AbstractDeltaChunker = FieldIdDeltaChunker(chunkDao, GrowingDegreeResult::class.java.simpleName, "fieldId", MAX_FIELDS_ONE_SYNC)

        sync(scope, chunker) { syncGrowingDegreeDaysChunks(it) }
    }

    private fun syncGrowingDegreeDaysChunks(chunks: List<String>) {
        val currentIds = StringUtils.insertDelimiters(chunks, ",")
        // The date is created when each chunk runs, so chunks of one run can send different dates
        // if they straddle midnight.
        val growingDegreeDays: GrowingDegreeDays? = weatherRestAdapter.getGrowingDegreeDays(UNIT,
                ClimateServerDateShort(Date()), currentIds).execute().body()

        if (growingDegreeDays != null) {
            // A null body or null results inserts nothing and leaves the run marked successful.
            growingDegreeDays.results?.let { growingDegreeResultDao.insert(it) }
        }

        // no retryable errors to check.
    }

    internal suspend fun syncDailyForecast(scope: CoroutineScope) {
        val chunker: AbstractDeltaChunker = FieldIdDeltaChunker(chunkDao, GrowingDegreeResult::class.java.simpleName, "fieldId", MAX_FIELDS_ONE_SYNC)

        sync(scope, chunker) { syncDailyforecastChunks(it) }
    }

    private fun syncDailyforecastChunks(chunks: List<String>) {
        val currentIds = StringUtils.insertDelimiters(chunks, ",")
        val dailyForecastResults: DailyForecastResult? = weatherRestAdapter.getDailyForecast(DAY_7, currentIds).execute().body()

        if (dailyForecastResults != null) {
            // resolveForecasts runs only when there are results to insert, and always before the
            // insert.
            dailyForecastResults.results?.let {
                dailyForecastResults.resolveForecasts()
                forecastResultDao.insert(it)
            }
        }

        // This sits outside the null check. A null body passes null, which checkRetryableErrors
        // treats as no errors.
        checkRetryableErrors(dailyForecastResults?.retryableErrors)
    }
}
