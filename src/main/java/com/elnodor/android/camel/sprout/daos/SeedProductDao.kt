/*
 * Room DAO for SeedProduct that adds a paged query over every row.
 */
package com.elnodor.android.camel.sprout.daos

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.elnodor.android.camel.room.daos.BaseDao
import com.elnodor.android.camel.sprout.entities.SeedProduct

@Dao
abstract class SeedProductDao : BaseDao<SeedProduct>() {
    /**
     * Has no ORDER BY, so paging order is left to SQLite.
     */
    @Query("SELECT * FROM seedproduct AS product")
    abstract fun getAllDataSource(): DataSource.Factory<Int, SeedProduct>
}
