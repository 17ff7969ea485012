/*
 * Builds the merged field list, which joins Field, EvaField, farm, product asset, planting and
 * crop name tables and is filtered at runtime by name, operation owner and scouting flag. Both
 * public list methods go through buildQuery. It appends filters and the sort order to a fixed
 * SELECT and binds user values as arguments. The resulting SimpleSQLiteQuery then goes to a Room
 * raw-query method that returns either a paging source or a one-shot list. Other queries read
 * detail data for one field, observe a boundary and check whether every EvaField has a Field row.
 */
package com.elnodor.android.common.room

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elnodor.android.eva.Eva
import com.elnodor.android.fha.cards.FhaDetailsActivity
import com.elnodor.android.mergedfield.models.MergedFieldBoundary
import com.elnodor.android.mergedfield.models.MergedFieldList

@Dao
abstract class MergedFieldDao {

    /**
     * The statement has no WHERE of its own, and its final conditions sit in the last join's ON
     * clause. buildQuery therefore opens the WHERE itself and tracks whether one exists.
     */
    private val fieldListStatement = "SELECT field.id as id, field.uuid as uuid, field.name as fieldName,\n" +
            " pa.productId as productId, farm.name as farmName, farm.growerName as growerName,\n" +
            " lcn.name as cropName, ccd.code as cropCode, eva.operationName as operationName\n" +
            " FROM Field as field\n" +
            " JOIN EvaField as eva ON eva.uuid = field.uuid\n" +
            " LEFT JOIN Farm as farm ON farm.id = eva.farmId\n" +
            " LEFT JOIN ProductAsset as pa ON pa.entityUuid = eva.uuid\n" +
            " LEFT JOIN PlantingResults as planting ON planting.fieldUuid = eva.uuid\n" +
            " LEFT JOIN CanonicalCropDatum ccd ON ccd.legacyId = planting.latestCropId\n" +
            " LEFT JOIN LocalizedCropName lcn ON lcn.legacyId = ccd.legacyId\n" +
            " AND field.uuid IS NOT NULL AND field.id IS NOT NULL"

    /**
     * Only the column name and operator live here; the owner id itself is always bound as a ?
     * argument.
     */
    private val ownerIdQuery = " eva.operationOwnerId = "

    /**
     * With the defaults, fields are sorted ascending by name and no scouting filter is applied.
     */
    fun pageFieldList(
        context: Context, fieldName: String?,
        sortAscend: Boolean = true, hasScouting: Boolean = false
    ): DataSource.Factory<Int, MergedFieldList> {
        return pageFieldList(buildQuery(context, fieldName, sortAscend, hasScouting))
    }

    /**
     * Never applies the scouting filter and returns all matching rows as one list.
     */
    fun queryFieldListByName(context: Context, fieldName: String?, sortAscend: Boolean = true): List<MergedFieldList> {
        return queryFieldList(buildQuery(context, fieldName, sortAscend))
    }

    // Appends the optional name, owner and scouting filters and the sort order to the field list statement
    private fun buildQuery(
        context: Context, fieldName: String?,
        sortAscend: Boolean = true, hasScouting: Boolean = false
    ): SimpleSQLiteQuery {
        val args = ArrayList<String>()
        // Read from Eva on each call. A null or empty owner id adds no owner filter, so fields of
        // every owner are listed.
        val operationOwnerId = Eva.getOperationOwnerId(context)
        var statement = fieldListStatement
        var hasWhere = false
        // Example: name "north", owner "op1" and hasScouting true give "... WHERE field.name LIKE
        // ? AND eva.operationOwnerId = ? AND pa.scouting='1' ORDER BY field.name COLLATE NOCASE
        // ASC" with args ["%north%", "op1"]. A % or _ typed in the name acts as a wildcard.
        if (!fieldName.isNullOrEmpty()) {
            statement += " WHERE field.name LIKE ? "
            args.add("%$fieldName%")
            hasWhere = true
        }
        if (!operationOwnerId.isNullOrEmpty()) {
            statement += (if (hasWhere) " AND " else " WHERE ") + " " + ownerIdQuery + " ?"
            args.add(operationOwnerId)
            hasWhere = true
        }
        if (hasScouting) {
            statement += (if (hasWhere) " AND " else " WHERE ") + " pa.scouting='1' "
        }
        // NOCASE makes the name sort ignore ASCII letter case.
        statement += if (sortAscend) " ORDER BY field.name COLLATE NOCASE ASC" else " ORDER BY field.name COLLATE NOCASE DESC"
        return SimpleSQLiteQuery(statement, args.toTypedArray())
    }

    @RawQuery
    abstract fun pageFieldList(query: SupportSQLiteQuery): DataSource.Factory<Int, MergedFieldList>

    @RawQuery
    abstract fun queryFieldList(query: SupportSQLiteQuery): List<MergedFieldList>

    /**
     * The inner JOIN keeps only Mosaic rows that have CropMeta with source fha-mosaic. The LEFT
     * JOIN leaves iconKey and cr8Logo null when no InputMaterialData matches the current planting.
     */
    @Query("SELECT m.uuid as fieldObjectId, c.currentSeasonPlanting AS currentSeasonPlanting, c.syncStatus AS syncStatus, m.externalId as fieldId, m.name AS fieldName, im.iconKey AS iconKey, im.cr8Logo AS cr8Logo FROM Mosaic AS m\n" +
            "  JOIN CropMeta as c ON  c.sourceId = m.uuid AND c.source = \"fha-mosaic\"\n" +
            "  LEFT JOIN  InputMaterialData as im ON im.currentCropLegacyId = c.currentSeasonPlanting\n" +
            "  WHERE m.externalId = :fieldId")
    abstract fun queryFhaFieldData(fieldId: String): FhaDetailsActivity.FhaFieldData

    @Query("SELECT * FROM FieldBoundary WHERE fieldOperationId = :fieldUuid")
    abstract fun queryBoundary(fieldUuid: String): LiveData<MergedFieldBoundary>

    /**
     * True when every EvaField row has a Field row with the same uuid, which includes the case
     * where EvaField is empty.
     */
    @Query("SELECT NOT EXISTS (SELECT 1 FROM EvaField AS eva LEFT JOIN Field ON Field.uuid = eva.uuid WHERE Field.uuid IS NULL)")
    abstract fun areAllEvaFieldsSynced(): Boolean

}
