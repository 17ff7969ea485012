/*
 * Room access for machine adjustments, looked up by operation id and crop legacy id. Before
 * inserting a list through BaseDao, insertWithTimeStamp sets the same current time on every item
 * in place.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.yieldanalysis.api.cyclops.model.MachineAdjustments

@Dao
abstract class MachineAdjustmentsDao : BaseDao<MachineAdjustments>() {

    @Query("SELECT * FROM MachineAdjustments WHERE operationId = :operationId AND cropLegacyId = :cropId")
    abstract fun getMachineAdjustments(operationId: String, cropId: String): MachineAdjustments

    open fun insertWithTimeStamp(adjustments: List<MachineAdjustments>) {
        val timestamp = System.currentTimeMillis()
        adjustments.forEach { it.localModifiedDate = timestamp }
        insert(adjustments)
    }
}
