/*
 * Stores precision shared users and loads a user together with one of their shared fields. Saving
 * goes three levels deep: each user's row id becomes its fields' parentId, and
 * PrecisionSharedFieldDao.insertDeep then links each field's crop infos in the same way. Reading
 * goes the other way, finding the user through a field's fieldId and attaching that field loaded
 * with its crop infos.
 */
package com.elnodor.android.common.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedField
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedUser
import javax.inject.Inject

@Dao
abstract class PrecisionSharedUserDao : BaseDao<PrecisionSharedUser>() {

    private var precisionSharedFieldDao: PrecisionSharedFieldDao? = null

    @Inject
    protected fun setPrecisionSharedFieldDao(value: PrecisionSharedFieldDao) {
        precisionSharedFieldDao = value
    }

    /**
     * The user is found through a field it owns; `fields` is replaced with just that field when it
     * loads, and is left untouched when the field lookup returns null.
     */
    fun queryDeep(fieldUuid: String, seasonCodeStr: String): PrecisionSharedUser? {
        val user: PrecisionSharedUser? = findUserByFieldId(fieldUuid)
        if (user != null) {
            val field: PrecisionSharedField? = precisionSharedFieldDao!!.queryDeep(fieldUuid, seasonCodeStr)
            if (field != null) {
                user.fields = listOf(field)
            }
        } else {
            return null
        }
        return user
    }

    open fun insertDeep(items: List<PrecisionSharedUser>) {
        val parentIds = insert(items)
        // parentIds[index] pairs with items[index] because insert returns the new row ids in input
        // order.
        parentIds.forEachIndexed { index, parentId ->
            items[index].let { entity ->
                entity.fields.forEach { field ->
                    field.parentId = parentId
                }
                entity.fields.let {
                    precisionSharedFieldDao!!.insertDeep(entity.fields)
                }
            }
        }
    }

    @Query("SELECT * FROM precision_shared_user " +
            "WHERE climateUserId like :climateUserId")
    /**
     * Returns LiveData, so observers get the row again each time the table changes.
     */
    abstract fun query(climateUserId: String): LiveData<PrecisionSharedUser>

    /**
     * The WHERE on a precision_shared_field column drops users with no matching field, so the LEFT
     * JOIN acts as an inner join; with several matches the single-result return gives the first
     * row.
     */
    @Query("SELECT precision_shared_user.* FROM precision_shared_user " +
            "LEFT JOIN precision_shared_field ON precision_shared_user.id = precision_shared_field.parentId " +
            "WHERE precision_shared_field.fieldId like :fieldUuid")
    abstract fun findUserByFieldId(fieldUuid: String): PrecisionSharedUser?
}
