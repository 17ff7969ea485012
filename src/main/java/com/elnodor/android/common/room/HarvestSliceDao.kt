/*
 * Room access for harvest slices and their child attribute rows. A deep insert writes the slices,
 * points each attribute at its slice's uuid and inserts the attributes through a second DAO. That
 * DAO must be supplied with setSliceAttributeRSDao before any deep insert. Other queries delete
 * flagged slices, count slices and read field pre-adjustments from the Adjustment table.
 */
package com.elnodor.android.common.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.yieldanalysis.api.rogue.model.HarvestSlice
import com.elnodor.android.yieldanalysis.api.rogue.model.SliceAttributeRS
import com.elnodor.android.yieldanalysis.models.FieldPreAdjustmentsReport

@Dao
abstract class HarvestSliceDao : BaseDao<HarvestSlice>() {

    /**
     * Removes slices whose markedForSliceRemoval is 1 and returns how many rows were deleted.
     */
    @Query("delete from HarvestSlice where markedForSliceRemoval = 1")
    abstract fun deleteMarkedRecords(): Int

    @Query("" +
            "select adj.areAdjustment, adj.wetMassAdjustment, adj.moistureRatioAdjustment from Adjustment as adj where "
            + "adj.fieldId = :fieldId "
            + "and adj.seasonCode = :seasonCode")
    abstract fun getFieldPreAdjustments(fieldId: String, seasonCode: String
                                ): LiveData<FieldPreAdjustmentsReport>

    @Query("select count(*) from HarvestSlice")
    abstract fun size(): Int

    /**
     * lateinit, so any insertDeep call made before setSliceAttributeRSDao throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attributeRSDao: SliceAttributeRSDao

    fun setSliceAttributeRSDao(attributeRSDao: SliceAttributeRSDao) {
        this.attributeRSDao = attributeRSDao
    }

    /**
     * Slices are inserted before any attributes. Each attribute's parentId is overwritten in place
     * with its slice's sliceUuid before that slice's attributes are inserted.
     */
    open fun insertDeep(harvestSlices: List<HarvestSlice>) {
        insert(harvestSlices)
        for (slice in harvestSlices) {
            for (attr in slice.sliceAttributes) {
                attr.parentId = slice.sliceUuid
            }
            attributeRSDao.insert(slice.sliceAttributes)
        }
    }

    open fun insertDeep(harvestSlice: HarvestSlice) {
        insert(harvestSlice)
        for (attr in harvestSlice.sliceAttributes) {
            attr.parentId = harvestSlice.sliceUuid
        }
        attributeRSDao.insert(harvestSlice.sliceAttributes)

    }

}
