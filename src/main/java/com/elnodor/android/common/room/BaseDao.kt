/*
 * Generic Room DAO base that adds nothing to the inherited BaseDao.
 */
package com.elnodor.android.common.room

import androidx.room.Dao

@Dao
abstract class BaseDao<T> : com.elnodor.android.camel.room.daos.BaseDao<T>()
