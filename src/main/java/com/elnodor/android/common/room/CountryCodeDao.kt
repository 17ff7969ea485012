/*
 * Room DAO for CountryCode rows; besides the inherited operations it only clears the whole table.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.seedproduct.pojos.v3.CountryCode

@Dao
abstract class CountryCodeDao : BaseDao<CountryCode>() {
    /**
     * Deletes all country codes
     */
    @Query("DELETE FROM CountryCode")
    abstract fun deleteAll()
}
