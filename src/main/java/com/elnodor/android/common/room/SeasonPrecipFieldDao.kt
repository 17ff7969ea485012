/*
 * Declares precipitation lookups per field: the stored season record, a row count, a nullable
 * last-24-hour value, and a paged season rainfall source built from a raw query that the caller
 * supplies.
 */
package com.elnodor.android.common.room

import androidx.paging.DataSource
import androidx.sqlite.db.SupportSQLiteQuery
import com.elnodor.android.weather.pojos.v3.SeasonPrecipField

abstract class SeasonPrecipFieldDao : BaseDao<SeasonPrecipField>() {
    abstract fun query(fieldId: String): SeasonPrecipField

    abstract fun count(): Int

    abstract fun getPrecipLast24HourCursor(fieldId: String): Float?

    abstract fun getRainfallForSeason(query: SupportSQLiteQuery): DataSource.Factory<Int, SeasonPrecipField>
}
