/*
 * Room DAO for Crop; it declares nothing beyond BaseDao.
 */
package com.elnodor.android.camel.sprout.daos

import androidx.room.Dao
import com.elnodor.android.camel.room.daos.BaseDao
import com.elnodor.android.camel.sprout.entities.Crop

@Dao
abstract class CropDao : BaseDao<Crop>()
