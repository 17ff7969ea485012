/*
 * Room access for field adjustments. It reads a report for one field and season, exposes a
 * raw-query cursor for sync, and after sync copies locally edited adjustment values into their
 * main columns. Inserts go through BaseDao, and every item in a list is stamped with one shared
 * modification time.
 */
package com.elnodor.android.common.room

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elnodor.android.yieldanalysis.api.cyclops.model.FieldAdjustments
import com.elnodor.android.yieldanalysis.models.FieldAdjustmentsReport

@Dao
abstract class FieldAdjustmentsDao : BaseDao<FieldAdjustments>() {

    @Query("SELECT * FROM FieldAdjustmentsReport WHERE fieldUuid = :fieldId AND cropSeasonId = :season")
    abstract fun getFieldAdjustments(fieldId: String, season: String): LiveData<FieldAdjustmentsReport>

    @RawQuery
    abstract fun getFieldAdjustmentsForSync(query: SupportSQLiteQuery): Cursor

    /**
     * Only Adjustment rows with a negative syncStatus get their local value copied; all other rows
     * keep their current areAdjustment.
     */
    @Query("UPDATE Adjustment SET areAdjustment = areAdjustmentLocal WHERE fieldId = :fieldId AND seasonCode = :season AND syncStatus < 0")
    abstract fun updateAreAfterSync(fieldId: String, season: String)

    @Query("UPDATE Adjustment SET wetMassAdjustment = wetMassAdjustmentLocal WHERE fieldId = :fieldId AND seasonCode = :season AND syncStatus < 0")
    abstract fun updateWetMassAfterSync(fieldId: String, season: String)

    @Query("UPDATE Adjustment SET moistureRatioAdjustment = moistureRatioAdjustmentLocal WHERE fieldId = :fieldId AND seasonCode = :season AND syncStatus < 0")
    abstract fun updateMoistureRatioAfterSync(fieldId: String, season: String)

    /**
     * Runs three separate UPDATE statements in this order. Each one uses the same field, season
     * and negative-syncStatus filter and copies one local column into its main column.
     */
    fun updateAdjustmentsAfterSync(fieldId: String, season: String) {
        updateAreAfterSync(fieldId, season)
        updateWetMassAfterSync(fieldId, season)
        updateMoistureRatioAfterSync(fieldId, season)
    }

    /**
     * Every item gets the same millisecond timestamp. It is set on the caller's objects in place,
     * before the insert, so the stored rows carry it.
     */
    open fun insertWithTimeStamp(adjustments: List<FieldAdjustments>) {
        val timestamp = System.currentTimeMillis()
        adjustments.forEach { it.localModifiedDate = timestamp }
        insert(adjustments)
    }
}
