/*
 * Serves a read-only content provider over field rows built by left-joining the EvaField table to
 * PlantingResults, ProductAsset, Field and Farm, and PlantingResults on to CanonicalCropDatum.
 * query() builds the SQL selection, runs it through ClimateDb's rawQueryDao, and passes the URI to
 * SyncReceiver so a later broadcast can notify the returned cursor. getMergedQueryBuilder offers
 * the same join set plus caller-supplied joins, with the operation-owner filter applied whenever
 * an owner id exists. Insert, delete, update and bulkInsert change nothing.
 */
package com.elnodor.android.mergedfield.providers

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.room.providers.RoomProvider
import com.elnodor.android.eva.Eva
import com.elnodor.android.mergedfield.receivers.SyncReceiver

import kotlin.jvm.JvmStatic

/**
 * Provider for fields
 */
class FieldProvider : RoomProvider() {

    companion object {

        /**
         * Query-parameter name. When it is true on the URI, query() adds an operationOwnerId
         * condition to the selection.
         */
        const val FILTER_BY_SELECTED_OPERATION = "filter_by_selected_operation"

        const val FILTERED = "/FILTERED"
        const val DEFAULT = FILTERED
        const val ALL = "/ALL"
        /**
         * Every join hangs off this table except the crop join, which uses PlantingResults and so
         * must come after the PlantingResults join.
         */
        private const val FIELD_ID_SOURCE_OF_TRUTH_TABLE = "EvaField"

        /**
         * Yields, for example, "EvaField  LEFT OUTER JOIN PlantingResults ON
         * (EvaField.id=PlantingResults.fieldId) ...". Outer joins keep each EvaField row even when
         * it has no planting, product, field or farm row; those columns are then null.
         */
        fun getTables(): String {
            return "$FIELD_ID_SOURCE_OF_TRUTH_TABLE " +
                    buildTableJoin(FIELD_ID_SOURCE_OF_TRUTH_TABLE, "id", "PlantingResults", "fieldId") +
                    buildTableJoin(FIELD_ID_SOURCE_OF_TRUTH_TABLE, "uuid", "ProductAsset", "entityUuid") +
                    buildTableJoin(FIELD_ID_SOURCE_OF_TRUTH_TABLE, "id", "Field", "id") +
                    buildTableJoin(FIELD_ID_SOURCE_OF_TRUTH_TABLE, "farmId", "Farm", "id") +
                    buildTableJoin("PlantingResults", "latestCropId", "CanonicalCropDatum", "legacyId")
        }

        private fun buildTableJoin(table1: String, column1: String, table2: String, column2: String): String {
            // The leading and trailing spaces keep concatenated fragments apart.
            return String.format(" LEFT OUTER JOIN %s ON (%s.%s=%s.%s) ", table2, table1, column1, table2, column2)
        }

        @JvmStatic
        fun getMergedQueryBuilder(context: Context?, tableColumnMap: Map<String, String>): SQLiteQueryBuilder {
            val queryBuilder = SQLiteQueryBuilder()

            var tables = getTables()
            // Each map key is a table and each value is its column matched to EvaField.id, so
            // ("Notes", "fieldId") appends " LEFT OUTER JOIN Notes ON (EvaField.id=Notes.fieldId)
            // ".
            for (tableName in tableColumnMap) {
                tables += buildTableJoin(FIELD_ID_SOURCE_OF_TRUTH_TABLE, "id", tableName.key, tableName.value)
            }
            queryBuilder.tables = tables

            // filter by the current selected operation
            val curOpOwnerId = Eva.getOperationOwnerId(context)
            // With a null or empty owner id, no WHERE clause is added and rows from every
            // operation are returned.
            if (!curOpOwnerId.isNullOrEmpty()) {
                queryBuilder.appendWhere("operationOwnerId=${Eva.getOperationOwnerId(context)}")
            }
            return queryBuilder
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        // A null selection becomes "" so the owner condition can be appended to it.
        var modifiedSelection = if (selection.isNullOrEmpty()) "" else selection

        // for merged field, filter by operationOwnerId
        if (uri.getBooleanQueryParameter(FILTER_BY_SELECTED_OPERATION, false)) {
            val curOpOwnerId = Eva.getOperationOwnerId(context)
            if (!curOpOwnerId.isNullOrEmpty()) {
                // AND is added only after an existing selection, so "enabled=1" becomes "enabled=1
                // AND operationOwnerId=42", while an empty one becomes just "operationOwnerId=42".
                if (modifiedSelection.isNotEmpty()) {
                    modifiedSelection += " AND "
                }
                modifiedSelection = modifiedSelection + "operationOwnerId=${Eva.getOperationOwnerId(context)}"
            }
        }
        val db = ClimateDb.getDatabase(context)
        // Uses only the fixed join set from getTables(); the extra joins of getMergedQueryBuilder
        // are not applied here.
        val cursor = db.rawQueryDao.query(getTables(), projection, modifiedSelection, selectionArgs, sortOrder, null, null, null)

        // store the URI so that an update can be issued later in SyncReceiver
        SyncReceiver.setUri(uri)
        // Observers of this URI are told to reload when SyncReceiver calls notifyChange on it.
        cursor?.setNotificationUri(context?.contentResolver, uri)
        return cursor
    }

    /**
     * Read-only provider: inserts return no URI and the other write methods report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        return 0
    }
}
