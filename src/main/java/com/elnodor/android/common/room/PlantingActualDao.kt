/*
 * Room access for PlantingActual rows. It reads them by field, optionally narrowed by crop legacy
 * id, gives a live view of one event and deletes in bulk by field. The fieldId and fieldUuid
 * variants run the same SQL against the fieldId column, so they differ only in parameter name.
 */
package com.elnodor.android.common.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.planting.v3.pojos.PlantingActual
import com.elnodor.android.planting.v3.pojos.PlantingEventDatum

@Dao
abstract class PlantingActualDao : BaseDao<PlantingActual>() {

    @Query("SELECT * FROM PlantingActual")
    abstract fun query(): List<PlantingActual>

    /**
     * The season argument is compared with cropLegacyId, so callers must pass a crop legacy id
     * value.
     */
    @Query("SELECT * FROM PlantingActual WHERE fieldId = :fieldId AND (cropLegacyId =:season)")
    abstract fun queryByFieldId(fieldId: String, season: String): List<PlantingActual>

    @Query("SELECT * FROM PlantingActual WHERE fieldId = :fieldUuid AND (cropLegacyId =:season)")
    abstract fun queryByFieldUuid(fieldUuid: String, season: String): List<PlantingActual>

    @Query("SELECT * FROM PlantingActual WHERE fieldId = :fieldId")
    abstract fun queryByFieldId(fieldId: String): List<PlantingActual>

    @Query("SELECT * FROM PlantingActual WHERE fieldId = :fieldUuid")
    abstract fun queryByFieldUuid(fieldUuid: String): List<PlantingActual>

    /**
     * Maps PlantingActual columns onto PlantingEventDatum, and the LiveData emits again whenever
     * the PlantingActual table changes.
     */
    @Query("SELECT * FROM PlantingActual WHERE eventId = :eventId")
    abstract fun queryEvent(eventId: String): LiveData<PlantingEventDatum>

    @Query("DELETE FROM PlantingActual WHERE fieldId IN (:fieldIds)")
    abstract fun deleteByFieldIds(fieldIds: Set<String>)

    @Query("SELECT * FROM PlantingActual WHERE fieldId = '-1'")
    abstract fun checkForData(): List<PlantingActual>
}
