/*
 * Reads and writes planting results rows from visivle_planned_program, attaching and replacing
 * their child actual and recorded lists through the two injected child DAOs. The read methods
 * first load the parent rows with the Room queries below, then fill `actual` and `recorded` by the
 * parent's fieldId, narrowed to a season when a season code is given. `insertDeep` clears the old
 * parents and children before inserting the new ones, so a save fully replaces what was stored for
 * those fields. Both child DAOs must be injected before any deep method runs.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query
import com.elnodor.android.planting.v3.pojos.PlantingResults
import javax.inject.Inject

@Dao
abstract class PlantingResultsDao : BaseDao<PlantingResults>() {

    /**
     * Set only through the injected setter; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var plantingActualDao: PlantingActualDao

    private lateinit var plantingRecordedDao: PlantingRecordedDao

    @Inject
    protected fun setPlantingActualDao(value: PlantingActualDao) {
        plantingActualDao = value
    }

    @Inject
    protected fun setPlantingRecordedDao(value: PlantingRecordedDao) {
        plantingRecordedDao = value
    }

    /**
     * Costs one parent query plus two child queries per row, so 10 rows means 21 queries; a null
     * result from query() is returned as is.
     */
    open fun queryDeep(): List<PlantingResults>? {
        val plantingResults = query()
        plantingResults?.forEach {
            it.actual = plantingActualDao.queryByFieldId(it.fieldId)
            it.recorded = plantingRecordedDao.queryByFieldId(it.fieldId)
        }
        return plantingResults
    }

    /**
     * A non-null seasonCode limits both child lists to that season, while null loads every season
     * for the field.
     */
    open fun queryDeepByFieldId(fieldId: String?, seasonCode: String? = null): PlantingResults? {
        val plantingResults = queryByFieldId(fieldId)
        if (seasonCode != null) {
            plantingResults?.actual = plantingActualDao.queryByFieldId(plantingResults!!.fieldId, seasonCode)
        } else {
            plantingResults?.actual = plantingActualDao.queryByFieldId(plantingResults!!.fieldId)
        }
        if (seasonCode != null) {
            plantingResults?.recorded = plantingRecordedDao.queryByFieldId(plantingResults!!.fieldId, seasonCode)
        } else {
            plantingResults?.recorded = plantingRecordedDao.queryByFieldId(plantingResults!!.fieldId)
        }
        return plantingResults
    }

    /**
     * Same child loading as queryDeepByFieldId, but the parent row is found by
     * field_id_field_uuid; children are still looked up by the row's fieldId.
     */
    open fun queryDeepByFieldUuid(fieldUuid: String?, seasonCode: String? = null): PlantingResults? {
        val plantingResults = queryByFieldUuid(fieldUuid)
        if (seasonCode != null) {
            plantingResults?.actual = plantingActualDao.queryByFieldId(plantingResults!!.fieldId, seasonCode)
        } else {
            plantingResults?.actual = plantingActualDao.queryByFieldId(plantingResults!!.fieldId)
        }
        if (seasonCode != null) {
            plantingResults?.recorded = plantingRecordedDao.queryByFieldId(plantingResults!!.fieldId, seasonCode)
        } else {
            plantingResults?.recorded = plantingRecordedDao.queryByFieldId(plantingResults!!.fieldId)
        }
        return plantingResults
    }

    /**
     * A null or empty list does nothing. Otherwise the old parents and every child of the listed
     * fields are deleted before anything is inserted, so children left out of the new items are
     * gone afterwards.
     */
    open fun insertDeep(items: List<PlantingResults>?) {
        items?.let {
            if (items.isNotEmpty()) {
                delete(items)
                // The set keeps one entry per field, so items sharing a fieldId cause a single
                // child delete for it.
                val fieldIds= mutableSetOf<String>()
                items.forEach {
                    fieldIds.add(it.fieldId)
                }
                plantingRecordedDao.deleteByFieldIds(fieldIds)
                plantingActualDao.deleteByFieldIds(fieldIds)
                // Each child gets parentId set to its parent's fieldId before insertion, which is
                // the key the queryByFieldId lookups in the child DAOs are called with.
                items.forEach {
                    insert(it)
                    it.actual?.forEach { actual ->
                        actual?.parentId = it.fieldId
                        plantingActualDao.insert(actual)
                    }
                    it.recorded?.forEach { recorded ->
                        recorded?.parentId = it.fieldId
                        plantingRecordedDao.insert(recorded)
                    }
                }
            }
        }
    }

    @Query("""SELECT *
            FROM visivle_planned_program
            WHERE fieldId = :fieldId""")
    abstract fun queryByFieldId(fieldId: String?): PlantingResults?

    @Query("""SELECT *
            FROM visivle_planned_program
            WHERE field_id_field_uuid = :fieldUuid""")
    abstract fun queryByFieldUuid(fieldUuid: String?): PlantingResults?

    @Query("""SELECT *
            FROM visivle_planned_program
            WHERE field_id_field_uuid = :fieldUuid""")
    /**
     * Runs the same SQL as queryByFieldUuid, but its parameter cannot be null.
     */
    abstract fun queryVisiblePlannedProgram(fieldUuid: String): PlantingResults?

    @Query("SELECT * FROM visivle_planned_program")
    abstract fun query(): List<PlantingResults>?
}
