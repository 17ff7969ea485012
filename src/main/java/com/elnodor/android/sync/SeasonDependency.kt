/*
 * Downloads season rules page by page through the REST service and stores each page's results
 * through the DAO. Work starts with a null token; a 206 reply means more pages remain, so the
 * method calls itself with the X-Next-Token header value, while any other successful code ends the
 * run with true. An inactive scope before a request, an unsuccessful reply, an IOException or an
 * SQLException gives false.
 */
package com.elnodor.android.sync

import android.app.AlarmManager
import android.content.Context
import android.database.SQLException
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.room.SeasonRuleResultDao
import com.elnodor.android.season.rest.SeasonRestService
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The second argument is thirty days in milliseconds, since AlarmManager.INTERVAL_DAY is one day
 * in milliseconds.
 */
class SeasonDependency : AbstractDependency("seasons", AlarmManager.INTERVAL_DAY * 30) {

    companion object {
        const val HEADER_NEXT_TOKEN = "X-Next-Token"
        private const val PARTIAL_CONTENT_HTTP_CODE = 206
    }

    @Transient
    @Inject
    lateinit var restClient: SeasonRestService

    @Transient
    @Inject
    lateinit var seasonRuleResultDao: SeasonRuleResultDao

    override val work: suspend (CoroutineScope, Context) -> Boolean = { coroutineScope, _ ->
            downloadSeasonRules(coroutineScope, null)
        }

    /**
     * Each further page adds one recursive call, and pages already inserted stay stored if a later
     * page fails.
     */
    internal suspend fun downloadSeasonRules(coroutineScope: CoroutineScope, nextToken: String?): Boolean {
        if (!coroutineScope.isActive)
            return false // don't restart sync

        // response 200 means we have no more, 206 means there are more rules to download
        try {
            val call = restClient.getSeasonRules(nextToken)
            val response = call.execute()
            if (!response.isSuccessful)
                return false
            response.body()?.results?.let {
                seasonRuleResultDao.insert(it)
            }
            // For example, a first reply of 206 leads to a second call with the returned token; if
            // that reply is 200, true passes back up through both calls.
            return if (!coroutineScope.isActive || response.code() != PARTIAL_CONTENT_HTTP_CODE) {
                true // we have all the season rules
            } else {
                downloadSeasonRules(coroutineScope, response.headers()[HEADER_NEXT_TOKEN])
            }
        } catch (e: IOException) {
            Log.e(coroutineScope.LOG_TAG, "IOException - eva API data", e)
            return false
        } catch (e: SQLException) {
            Log.e(coroutineScope.LOG_TAG, "SQLite exception - seasons API data", e)
            return false
        }
    }
}
