/*
 * Room DAO for the Location table, adding two ordered reads to the inherited BaseDao operations.
 */
package com.elnodor.android.camel.locations

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.elnodor.android.camel.room.daos.BaseDao

@Dao
abstract class LocationsDao : BaseDao<Location>() {

    /**
     * Observable list sorted by name; Room emits it again whenever the table changes.
     */
    @Query("select * from ${Location.TABLE_NAME} order by ${Location.NAME} asc ")
    abstract fun getAll(): LiveData<List<Location>>

    /**
     * Paging source sorted by ID rather than by name.
     */
    @Query("select * from ${Location.TABLE_NAME} order by ${Location.ID} asc")
    abstract fun getAllDataSource(): DataSource.Factory<Int, Location>

}
