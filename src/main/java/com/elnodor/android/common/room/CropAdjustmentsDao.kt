/*
 * Room access to per-organization, per-crop adjustment values: shrink factor, nominal weight and
 * nominal moisture. The after-sync updates copy each dirty column into its live column for one
 * organization and crop. insertWithTimeStamp stamps a shared modification time on the rows before
 * inserting them.
 */
package com.elnodor.android.common.room

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elnodor.android.yieldanalysis.api.cyclops.model.CropAdjustments
import com.elnodor.android.yieldanalysis.models.CropAdjustmentsReport

@Dao
abstract class CropAdjustmentsDao : BaseDao<CropAdjustments>() {

    /**
     * operationId is matched against the organizationUuid column.
     */
    @Query("SELECT * FROM CropAdjustments WHERE organizationUuid = :operationId AND cropId = :cropId")
    abstract fun getByCropId(operationId: String, cropId: String): CropAdjustments?

    @Query("""SELECT organizationUuid as organizationId, crp.id as cropId, crp.productGroup as cropName,
            CA.shrinkFactor, CA.nominalWeight, CA.nominalMoisture
            FROM Crop crp
            LEFT OUTER JOIN (SELECT * FROM CropAdjustments WHERE organizationUuid = :operationId) CA ON  crp.id = CA.cropId
            WHERE crp.productGroup = :cropName
            GROUP BY crp.id, crp.productGroup 
            ORDER BY crp.productGroup ASC""")
    /**
     * The LEFT OUTER JOIN keeps the crop row even when the organization has no adjustments for it;
     * the organization and adjustment fields are then null.
     */
    abstract fun getByCropName(operationId: String, cropName: String): LiveData<CropAdjustmentsReport>

    /**
     * The caller supplies the full SQL and must close the returned Cursor.
     */
    @RawQuery
    @Suppress
    abstract fun getCropAdjustmentsForSync(query: SupportSQLiteQuery): Cursor

    @Query("UPDATE CropAdjustments SET nominalWeight = dirtyNominalWeight WHERE organizationUuid = :operationId AND cropId = :cropId")
    abstract fun updateNominalWeightAfterSync(operationId: String, cropId: String)

    @Query("UPDATE CropAdjustments SET nominalMoisture = dirtyNominalMoisture WHERE organizationUuid = :operationId AND cropId = :cropId")
    abstract fun updateNominalMoistureAfterSync(operationId: String, cropId: String)

    @Query("UPDATE CropAdjustments SET shrinkFactor = dirtyShrinkFactor WHERE organizationUuid = :operationId AND cropId = :cropId")
    abstract fun updateShrinkFactorAfterSync(operationId: String, cropId: String)

    /**
     * Runs the three column copies as separate statements. A null dirty value replaces the live
     * value with null.
     */
    fun updateAdjustmentsAfterSync(operationId: String, cropId: String) {
        updateNominalMoistureAfterSync(operationId, cropId)
        updateNominalWeightAfterSync(operationId, cropId)
        updateShrinkFactorAfterSync(operationId, cropId)
    }

    open fun insertWithTimeStamp(adjustments: List<CropAdjustments>){
        // One timestamp serves the whole list, so every item gets the same localModifiedDate. The
        // passed objects are changed in place.
        val now = System.currentTimeMillis()
        adjustments.forEach {
            it.localModifiedDate = now
        }
        insert(adjustments)
    }
}
