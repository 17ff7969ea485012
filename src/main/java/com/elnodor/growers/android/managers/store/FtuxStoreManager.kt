/*
 * Decides whether the first-run flow must be shown and records acceptance in SharedPreferences.
 * isFtuxNeeded checks three things in order: a ftux_version resource newer than the stored one, a
 * stored app version that differs from the fixed constant, and dependency syncs from the last two
 * weeks, queried on the IO dispatcher. The cheap preference checks short-circuit before the
 * database query. setAcceptedFtuxVersion and setCurrentAppVersion write the values those checks
 * compare against.
 */
package com.elnodor.growers.android.managers.store

import android.content.Context
import android.content.SharedPreferences

import androidx.core.util.Pair

import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.sync.SyncStateUtils
import com.elnodor.growers.android.R

import java.util.Date

import kotlinx.coroutines.withContext

class FtuxStoreManager(context: Context,
                       private val preferences: SharedPreferences) {
    
    /**
     * Holding the application context avoids keeping an Activity alive.
     */
    private val context = context.applicationContext

    fun setAcceptedFtuxVersion() {
        val version = context.resources.getInteger(R.integer.ftux_version)
        preferences.edit().putInt(FTUX_VERSION, version).apply()
    }

    fun setCurrentAppVersion() {
        preferences.edit().putString(APP_VERSION.first, APP_VERSION.second).apply()
    }

    /**
     * A default of 0 means any resource version above 0 counts as new until one is accepted.
     */
    private fun getAcceptedFtuxVersion() = preferences.getInt(FTUX_VERSION, 0)

    val hasNewFtuxVersion: Boolean
        get() = context.resources.getInteger(R.integer.ftux_version) > getAcceptedFtuxVersion()

    /**
     * Any stored value other than the fixed constant, including no stored value, counts as a new
     * app version.
     */
    private fun isNewAppVersion() = preferences.getString(APP_VERSION.first, "") != APP_VERSION.second

    private suspend fun isSyncOutOfDate() = withContext(CamelDispatchers.IO) {
        val syncs = ClimateDb.getDatabase(context).dependencySyncStatsDao
                .querySyncsSince(Date().time - TWO_WEEKS_IN_MILLISECONDS)

        // If false, then we either don't have syncs or we failed, in either case we return true
        !SyncStateUtils.checkFTUXSyncDependenciesCompletedSuccessfully(syncs)
    }

    suspend fun isFtuxNeeded(): Boolean {
        return when {
            hasNewFtuxVersion -> true
            isNewAppVersion() -> true
            else -> isSyncOutOfDate()
        }
    }

    companion object {
        private const val FTUX_VERSION = "ftux_version"
        private val APP_VERSION = Pair("app_version", "6.14.0.293440")
        /**
         * 1000 × 60 × 60 × 24 × 14 = 1,209,600,000 ms; the L suffix makes the product a Long.
         */
        private const val TWO_WEEKS_IN_MILLISECONDS = 1000 * 60 * 60 * 24 * 14L
    }
}
