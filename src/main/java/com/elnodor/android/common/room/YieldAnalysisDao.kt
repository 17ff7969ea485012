/*
 * Declares raw-query entry points for yield analysis. Each takes a SupportSQLiteQuery built by the
 * caller and returns either a Cursor or a mapped list of operations or season codes. Unlike the
 * other DAOs here, it does not extend BaseDao.
 */
package com.elnodor.android.common.room

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteQuery
import com.elnodor.growers.android.models.EvaOperation

abstract class YieldAnalysisDao {
    abstract fun getYieldOverview(query: SupportSQLiteQuery?): Cursor?

    abstract fun getYieldFieldList(query: SupportSQLiteQuery?): Cursor?

    abstract fun getYieldHybridList(query: SupportSQLiteQuery?): Cursor?

    abstract fun getYieldSoilList(query: SupportSQLiteQuery?): Cursor?

    abstract fun getYieldSummary(query: SupportSQLiteQuery?): Cursor?

    abstract fun getYieldSummaryTempFieldAdjustments(query: SupportSQLiteQuery?): Cursor

    /**
     * Most cursor methods here are nullable, but getYieldSummaryTempFieldAdjustments and
     * getFieldsToSync are declared non-null; callers close each cursor they receive.
     */
    abstract fun getYieldSummaryTempCropAdjustments(query: SupportSQLiteQuery?): Cursor?

    abstract fun getPHAOperationsToSync(query: SupportSQLiteQuery?): Cursor?

    abstract fun getAvailableOperations(query: SupportSQLiteQuery?): List<EvaOperation>?

    abstract fun getAvailableSeasonCodes(query: SupportSQLiteQuery?): List<String>?

    abstract fun getFieldsToSync(query: SupportSQLiteQuery): Cursor
}
