/*
 * Room data-access object for daily precipitation rows tied to fields, with generic writes
 * inherited from BaseDao. Reads come as a single row by field, as a live three-bucket count for
 * one operation owner, or as paged factories built from caller-supplied raw queries. The raw-query
 * methods list DailyPrecipField as observed, so their paging sources are invalidated when that
 * table changes.
 */
package com.elnodor.android.common.room

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elnodor.android.weather.pojos.v3.DailyPrecipField
import com.elnodor.android.weather.pojos.v3.RainfallOverviewData

@Dao
abstract class DailyPrecipFieldDao : BaseDao<DailyPrecipField>() {

    @Query("SELECT * FROM DailyPrecipField where fieldUuid = :fieldId")
    abstract fun query(fieldId: String): DailyPrecipField

    /**
     * With lowValue at most highValue, each non-null amount lands in exactly one bucket; for
     * example, with low 5 and high 20, an amount of 4 counts as low, 12 as medium and 20 as high.
     * A null operationId matches no rows, because = NULL is never true in SQL.
     */
    @Query("SELECT SUM(CASE WHEN dpf.precipAmount < :lowValue THEN 1 ELSE 0 END) AS lowCount, " +
            "SUM(CASE WHEN dpf.precipAmount >= :lowValue AND dpf.precipAmount < :highValue THEN 1 ELSE 0 END) AS mediumCount, " +
            "SUM(CASE WHEN dpf.precipAmount >= :highValue THEN 1 ELSE 0 END) AS highCount " +
            "FROM DailyPrecipField AS dpf JOIN EvaField AS eva ON eva.uuid = dpf.fieldUuid " +
            "WHERE eva.operationOwnerId = :operationId")
    abstract fun getRainfallOverviewData(
        lowValue: Double, highValue: Double,
        operationId: String?
    ): LiveData<RainfallOverviewData>

    @RawQuery(observedEntities = [DailyPrecipField::class])
    abstract fun getRainfallYesterday(
        query: SupportSQLiteQuery
    ): DataSource.Factory<Int, DailyPrecipField>

    @RawQuery(observedEntities = [DailyPrecipField::class])
    abstract fun getRainfallSinceMidnight(
        query: SupportSQLiteQuery
    ): DataSource.Factory<Int, DailyPrecipField>

    @RawQuery(observedEntities = [DailyPrecipField::class])
    abstract fun getRainfallThreeDayTotal(
        query: SupportSQLiteQuery
    ): DataSource.Factory<Int, DailyPrecipField>

}
