/*
 * Room access for PlantingRecorded rows, read by field with or without crop legacy id, by dirty
 * flag, or as a live single event, plus a bulk delete by field. The fieldId and fieldUuid variants
 * run identical SQL against the fieldId column.
 */
package com.elnodor.android.common.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.planting.v3.pojos.PlantingEventDatum
import com.elnodor.android.planting.v3.pojos.PlantingRecorded

@Dao
abstract class PlantingRecordedDao : BaseDao<PlantingRecorded>() {

    @Query("SELECT * FROM PlantingRecorded")
    abstract fun query(): List<PlantingRecorded>

    /**
     * The season argument is matched against cropLegacyId.
     */
    @Query("SELECT * FROM PlantingRecorded where fieldId = :fieldId AND (cropLegacyId =:season)")
    abstract fun queryByFieldId(fieldId: String, season: String): List<PlantingRecorded>

    @Query("SELECT * FROM PlantingRecorded where fieldId = :fieldUuid AND (cropLegacyId =:season)")
    abstract fun queryByFieldUuid(fieldUuid: String, season: String): List<PlantingRecorded>

    @Query("SELECT * FROM PlantingRecorded where fieldId =:fieldId")
    abstract fun queryByFieldId(fieldId: String): List<PlantingRecorded>

    @Query("SELECT * FROM PlantingRecorded where fieldId =:fieldUuid")
    abstract fun queryByFieldUuid(fieldUuid: String): List<PlantingRecorded>

    /**
     * The vararg expands into the IN list; for example, queryByDirty(1, 2) returns rows whose
     * isDirty is 1 or 2.
     */
    @Query("SELECT * FROM PlantingRecorded where isDirty IN (:flag)")
    abstract fun queryByDirty(vararg flag: Int): List<PlantingRecorded>

    /**
     * Maps PlantingRecorded columns onto PlantingEventDatum, and the LiveData emits again when
     * that table changes.
     */
    @Query("SELECT * FROM PlantingRecorded WHERE eventId = :eventId")
    abstract fun queryEvent(eventId: String): LiveData<PlantingEventDatum>

    @Query("DELETE FROM PlantingRecorded WHERE fieldId IN (:fieldIds)")
    abstract fun deleteByFieldIds(fieldIds: Set<String>)

    @Query("SELECT * FROM PlantingRecorded WHERE fieldId = '-1'")
    abstract fun checkForData(): List<PlantingRecorded>
}
