/*
 * Room access for farms: loads every Farm row or counts them, with writes inherited from BaseDao.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.homestead.models.Farm

@Dao
abstract class HomesteadFarmDao : BaseDao<Farm>() {

    @Query("SELECT DISTINCT * FROM Farm")
    abstract fun selectAll(): List<Farm>

    @Query("select COUNT(*) from Farm")
    abstract fun queryCount(): Int

}
