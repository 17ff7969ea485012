/*
 * Room reads of Mosaic rows whose farmId equals the given operationId, either limited to one layer
 * or across all layers. Writes come from BaseDao.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.fha.models.Mosaic

@Dao
abstract class MosaicDao : BaseDao<Mosaic>() {

    @Query("Select * from mosaic where farmId = :operationId AND layer = :layer")
    abstract fun getAllFhaActivities(operationId: String, layer: String): List<Mosaic>

    @Query("Select * from mosaic where farmId = :operationId")
    abstract fun getOverviewFhaActivities(operationId: String): List<Mosaic>

}
