/*
 * Stores precision shared fields and loads each one together with its season crop info list from
 * SeasonCropInfoDao. `insertDeep` links each child to the row id its parent received on insert,
 * and `queryDeep` fills the list back in for a single season.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedField
import javax.inject.Inject

@Dao
abstract class PrecisionSharedFieldDao : BaseDao<PrecisionSharedField>() {

    private var seasonCropInfoDao: SeasonCropInfoDao? = null

    @Inject
    protected fun setSeasonCropInfoDao(value: SeasonCropInfoDao) {
        seasonCropInfoDao = value
    }

    /**
     * Returns null when no field row matches; otherwise only the crop infos for the given season
     * are attached.
     */
    fun queryDeep(fieldUuid: String, seasonCodeStr: String): PrecisionSharedField? {
        val precisionSharedField: PrecisionSharedField? = query(fieldUuid)
        if (precisionSharedField != null) {
            precisionSharedField.seasonCropInfos = seasonCropInfoDao!!.query(fieldUuid, seasonCodeStr)
        } else {
            return null
        }

        return precisionSharedField
    }

    open fun insertDeep(items: List<PrecisionSharedField>) {
        val parentIds = insert(items)
        // insert returns row ids in input order, so ids [5, 6] for items [A, B] give A's crop
        // infos parentId 5 and B's parentId 6.
        parentIds.forEachIndexed { index, parentId ->
            items[index].let { entity ->
                entity.seasonCropInfos.forEach { seasonCropInfo ->
                    seasonCropInfo.parentId = parentId
                }
                entity.seasonCropInfos.let {
                    seasonCropInfoDao!!.insert(entity.seasonCropInfos)
                }
            }
        }
    }

    /**
     * LIKE matching means % or _ inside fieldUuid act as wildcards.
     */
    @Query("SELECT * FROM precision_shared_field " +
            "WHERE fieldId like :fieldUuid")
    abstract fun query(fieldUuid: String): PrecisionSharedField?
}
