/*
 * Decides whether product-asset data is due for a sync and whether a named feature is enabled, by
 * reading the local Room database. Most feature checks treat the feature string as a column name
 * and read that column from ProductAsset rows, scoped to one field, to fields of an operation, to
 * the current operation owner, or to every row. The country check instead matches the name against
 * a stored list. Each call gets its own database handle and closes its cursor through use.
 */
package com.elnodor.android.productasset.utils

import android.content.Context
import android.text.TextUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.eva.Eva
import java.util.Date

object ProductAssetUtils {

    /**
     * Measured in minutes, compared against the minute remainder below.
     */
    private const val PA_SYNC_INTERVAL = 15

    @JvmStatic
    fun isProductAssetSyncNeeded(lastUpdated: Date): Boolean {
        val currentDate = Date()
        val diffInMillis = currentDate.time - lastUpdated.time
        // Days and hours are whole counts, while minutes is the remainder within the hour, so any
        // gap of an hour or more is caught by hours and the minute test only decides gaps under an
        // hour: 14 min 59 s gives false, 15 min gives true, 75 min gives true through hours.
        val days = diffInMillis / (1000 * 60 * 60 * 24)
        val hours = diffInMillis / (1000 * 60 * 60)
        val minutes = (diffInMillis / (1000 * 60)) % 60
        return days > 0 || hours > 0 || minutes >= PA_SYNC_INTERVAL
    }

    @JvmStatic
    fun isFeatureAvailableForField(context: Context?, feature: String, fieldId: String?): Boolean {
        if (fieldId == null || TextUtils.isEmpty(fieldId)) return false
        val db = ClimateDb.getDatabase(context)
        db.productAssetDao.featureByFieldId(fieldId).use { cursor ->
            if (cursor == null || !cursor.moveToNext()) return false
            // A column missing from the result gives -1, so an unknown feature name reads as off;
            // only a stored 1 means on.
            val index = cursor.getColumnIndex(feature)
            return if (index != -1) cursor.getInt(index) == 1 else false
        }
    }

    @JvmStatic
    fun isFeatureAvailableForOperation(
        context: Context?,
        feature: String,
        operationId: String?
    ): Boolean? {
        // The feature name is placed into the SQL text as a column name, while operationId is
        // passed as a bound argument.
        var sqlQuery =
            "SELECT $feature FROM ProductAsset LEFT OUTER JOIN EvaField ON EvaField.uuid=ProductAsset.entityUuid"
        var args: Array<String>? = null
        // Without an operation id there is no WHERE clause, so every product asset row is
        // considered.
        if (operationId != null && !TextUtils.isEmpty(operationId)) {
            sqlQuery += " WHERE EvaField.operationId LIKE ?"
            args = arrayOf(operationId)
        }
        // Sorting descending and keeping one row means a 1 in any matching row wins.
        sqlQuery += " ORDER BY $feature DESC LIMIT 1"
        val db = ClimateDb.getDatabase(context)
        db.productAssetDao.featureAvailableQuery(
            SimpleSQLiteQuery(
                sqlQuery,
                args
            )
        ).use { cursor ->
            if (cursor == null || !cursor.moveToNext()) return false
            val index = cursor.getColumnIndex(feature)
            return if (index != -1) cursor.getInt(index) == 1 else false
        }
    }

    @JvmStatic
    fun isFeatureAvailableForCountry(context: Context?, feature: String): Boolean {
        val db = ClimateDb.getDatabase(context)
        val countryFeatures = db.countryFeaturesDao.query()
        // Matching ignores case, and a missing country record counts as unavailable.
        return countryFeatures?.features?.any { it.equals(feature, ignoreCase = true) } ?: false
    }

    fun isFeatureAvailableForAnyOperationsField(context: Context?, feature: String): Boolean {
        // SUM is above zero when at least one row stores a positive value.
        val sqlQuery = "SELECT SUM($feature) FROM ProductAsset"
        val db = ClimateDb.getDatabase(context)

        db.productAssetDao.featureAvailableQuery(SimpleSQLiteQuery(sqlQuery)).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0) > 0
            } else {
                return false
            }
        }
    }

    @JvmStatic
    fun isFeatureAvailableForAnyField(context: Context?, feature: String): Boolean {
        var sqlQuery =
            "SELECT $feature FROM ProductAsset LEFT OUTER JOIN EvaField ON uuid=entityUuid"
        var args: Array<String>? = null

        val operationOwnerId = Eva.getOperationOwnerId(context)
        // With no operation owner id, the query is not narrowed and covers all rows.
        if (!TextUtils.isEmpty(operationOwnerId)) {
            sqlQuery += " WHERE operationOwnerId LIKE ?"
            args = arrayOf(operationOwnerId!!)
        }
        sqlQuery += " ORDER BY $feature DESC LIMIT 1"
        val db = ClimateDb.getDatabase(context)
        db.productAssetDao.featureAvailableQuery(
            SimpleSQLiteQuery(
                sqlQuery,
                args
            )
        ).use { cursor ->
            return if (cursor == null || !cursor.moveToNext()) false else cursor.getColumnIndex(
                feature
            ).let { index ->
                if (index == -1) {
                    return false
                }
                if (cursor.getInt(cursor.getColumnIndex(feature)) == 1) {
                    return true
                }
                false
            }
        }
    }
}
