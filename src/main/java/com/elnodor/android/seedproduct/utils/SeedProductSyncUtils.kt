/*
 * Reads the app package's last update time, and saves or reads a copy of it in a private
 * preference file. Comparing the current and saved values shows whether the app changed since the
 * copy was saved.
 */
package com.elnodor.android.seedproduct.utils

import android.content.Context
import android.content.SharedPreferences

class SeedProductSyncUtils {

    companion object {
        private const val PREF_FILE_NAME = "SeedProductSyncPreferenceFile"
        private const val LAST_UPDATE_TIME = "last_update_time"
        private const val NO_PREVIOUS_UPDATE = 0L

        fun getCurrentLastUpdateTime(context: Context?): Long {
            val packageInfo = context?.packageManager?.getPackageInfo(context.packageName, 0)
            // A null context, or one whose package lookup yields nothing, gives 0, the same value
            // as never updated.
            return packageInfo?.lastUpdateTime ?: NO_PREVIOUS_UPDATE
        }

        fun getSavedLastUpdateTime(context: Context?): Long {
            val prefs: SharedPreferences? =
                context?.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
            // Both a null context and a key that was never saved give 0.
            return prefs?.getLong(LAST_UPDATE_TIME, NO_PREVIOUS_UPDATE) ?: NO_PREVIOUS_UPDATE
        }

        fun setLastUpdateTime(context: Context?, lastUpdateTime: Long) {
            val prefs: SharedPreferences.Editor? = context?.getSharedPreferences(
                PREF_FILE_NAME,
                Context.MODE_PRIVATE
            )?.edit()
            prefs?.putLong(LAST_UPDATE_TIME, lastUpdateTime)
            // apply writes to disk in the background, but the new value can be read at once
            // through the same preferences.
            prefs?.apply()
        }
    }
}
