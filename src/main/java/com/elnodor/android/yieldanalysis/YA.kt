/*
 * Stores the yield-analysis operation list and season in a private SharedPreferences file as Gson
 * JSON, one string key each, and reads them back. Writes use commit(), so they are finished before
 * the setter returns. Each accessor does nothing, or returns null, when the context is null.
 */
package com.elnodor.android.yieldanalysis

import android.content.Context
import com.elnodor.android.eva.Eva
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.models.EvaOperation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object YA {
    private const val YA_PREF_FILE_NAME = "YAPreferenceFile"
    private const val YA_PREFERENCES_OPERATIONS = "yieldOperations"
    private const val YA_PREFERENCES_SEASON = "yieldSeason"
    @JvmStatic fun setYieldOperations(context: Context?, operations: List<EvaOperation>) {
        if (context != null) {
            val type = object : TypeToken<List<EvaOperation?>?>() {}.type
            val gson = Gson()
            val filter = gson.toJson(operations, type)
            context.getSharedPreferences(YA_PREF_FILE_NAME, Context.MODE_PRIVATE).edit().apply { putString(YA_PREFERENCES_OPERATIONS, filter) }.commit()
        }
    }

    @JvmStatic fun getYieldOperations(context: Context?): List<EvaOperation>? {
        var operations: List<EvaOperation>? = null
        if (context != null) {
            val operationJson = context.getSharedPreferences(YA_PREF_FILE_NAME, Context.MODE_PRIVATE).getString(YA_PREFERENCES_OPERATIONS, null)
            // When nothing has been saved yet, a one-element list is built from the operation Eva
            // currently holds. This default is returned but not written back, so it is rebuilt on
            // each call until setYieldOperations runs.
            operations = if (operationJson != null) {
                // The TypeToken keeps the element type, so the list comes back as EvaOperation
                // objects and not as generic maps.
                val type = object : TypeToken<List<EvaOperation?>?>() {}.type
                val gson = Gson()
                gson.fromJson<List<EvaOperation>>(operationJson, type)
            } else { // Default list of operations
                val operationId = Eva.getOperationId(context)
                val ownerId = Eva.getOperationOwnerId(context)
                val ownerName = Eva.getOperationOwnerName(context)
                val sharingSource = Eva.getSharingSource(context)
                listOf(EvaOperation(ownerId, ownerName, sharingSource, operationId))
            }
        }
        return operations
    }

    @JvmStatic fun getYieldSeason(context: Context?): SeasonCode? {
        var season: SeasonCode? = null
        if (context != null) {
            val seasonJson = context.getSharedPreferences(YA_PREF_FILE_NAME, Context.MODE_PRIVATE).getString(YA_PREFERENCES_SEASON, null)
            if (seasonJson != null) {
                val type = object : TypeToken<SeasonCode?>() {}.type
                val gson = Gson()
                // A season saved as null is stored as the JSON text null, which parses back to a
                // null season here, the same as having no saved value.
                season = gson.fromJson(seasonJson, type)
            }
        }
        return season
    }

    fun setYieldSeason(context: Context?, season: SeasonCode?) {
        if (context != null) {
            val gson = Gson()
            // Gson writes a null season as the string null instead of removing the key;
            // getYieldSeason turns it back into null.
            val filter = gson.toJson(season)
            context.getSharedPreferences(YA_PREF_FILE_NAME, Context.MODE_PRIVATE).edit().apply { putString(YA_PREFERENCES_SEASON, filter) }.commit()
        }
    }
}
