/*
 * Runs a weather sync as a dependency whose work reports whether every chunk succeeded. The work
 * lambda resets a shared failure flag, hands control to the subclass's syncAll, then returns the
 * flag. Subclasses call sync once per data type. sync splits the chunker's ids into pages, runs
 * one coroutine per page on the IO dispatcher and waits for all of them. A chunk that throws, or
 * whose response carries retryable errors, clears the flag through setSyncFailed.
 */
package com.elnodor.android.sync

import android.content.Context
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.ForecastResultDao
import com.elnodor.android.common.sync2.AbstractDeltaChunker
import com.elnodor.android.weather.pojos.v3.Error
import com.elnodor.android.weather.rest.WeatherRestAdapter
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive

abstract class WeatherDependency(name: String) : AbstractDependency(name) {

    companion object {
        const val SORT_BY_FIELD_NAME_ASC = "field.name COLLATE NOCASE ASC"
        const val SORT_BY_FIELD_NAME_DESC = "field.name COLLATE NOCASE DESC"
        const val SORT_BY_SEASON_RAIN_ASC = "value_variables_seasonPrecip_value_q ASC"
        const val SORT_BY_SEASON_RAIN_DESC = "value_variables_seasonPrecip_value_q DESC"
        const val UNIT = "us"
        const val MAX_FIELDS_ONE_SYNC = 100
    }

    @Inject
    lateinit var weatherRestAdapter: WeatherRestAdapter.Apis

    @Inject
    lateinit var forecastResultDao: ForecastResultDao

    @Inject
    lateinit var chunkDao: ChunkDao

    /**
     * Set true at the start of each run and only set to false during it, so a single failed chunk
     * makes that run's work report false.
     */
    private val completedWithoutErrors = AtomicBoolean(true)

    /**
     * The reset must come before syncAll so that a failure from an earlier run does not carry into
     * this one. The flag is read only after syncAll returns, when every awaited page has finished.
     */
    private val _work: suspend CoroutineScope.(Context) -> Boolean = { context: Context ->
        completedWithoutErrors.set(true)
        syncAll(context, this)
        completedWithoutErrors.get()
    }

    override val work: suspend CoroutineScope.(Context) -> Boolean
        get() = _work


    protected abstract suspend fun syncAll(context: Context, scope: CoroutineScope)

    /**
     * Suspends until every page has finished, so sequential calls from syncAll never overlap.
     * Exceptions are caught per page, so one failing page neither cancels its siblings nor
     * escapes; it only marks the run failed.
     */
    protected suspend fun sync(scope: CoroutineScope, chunker: AbstractDeltaChunker, processChunk: (List<String>) -> Unit) {

        val pager = CompositePager(chunker)

        (0 until pager.pages).map { page: Int ->
            scope.async(CamelDispatchers.IO) {
                val chunk: List<String> = pager.take(page)
                try {
                    // A page whose coroutine is already cancelled is skipped without marking the
                    // run failed.
                    if(isActive) {
                        processChunk(chunk)
                    }
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Exception while running weather sync", e)
                    setSyncFailed()
                }
            }
        }.awaitAll()
    }

    protected fun checkRetryableErrors(retryableErrors: List<Error>?) {

        // A null or empty list leaves the flag as it is.
        if (!retryableErrors.isNullOrEmpty()) {
            // Something went wrong, ensure this is marked as failed.
            setSyncFailed()
        }
    }

    protected fun setSyncFailed() {
        completedWithoutErrors.set(false)
    }
}
