/*
 * Declares the data-access contract for scouting activity records on top of BaseDao: lookup and
 * delete by id, date-filtered LiveData lists, raw-query cursors and LiveData overviews, and
 * lookups by dirty flag. Every member is abstract except one query overload, which forwards to the
 * five-argument query with excludeDirtyFlag fixed at 3.
 */
package com.elnodor.android.common.room

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery
import com.elnodor.android.activities.ActivitiesDisplayData
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatumAssets
import com.elnodor.android.sync.ScoutingDependency

abstract class ScoutingActivityDatumDao : BaseDao<ScoutingActivityDatum>() {
    abstract fun query(id: String): ScoutingActivityDatum?

    abstract fun getAllScoutingIds(): List<String>

    abstract fun delete(id: String)

    abstract fun query(
        fieldUuid: String?,
        startTime: Long,
        endTime: Long,
        locationType: String?,
        excludeDirtyFlag: Int
    ): LiveData<List<ScoutingActivityDatum>>

    fun query(
        fieldUuid: String?,
        startTime: Long,
        endTime: Long,
        locationType: String
    ): LiveData<List<ScoutingActivityDatum>> {
        // The fixed 3 always goes in as excludeDirtyFlag, so callers who need any other flag must
        // call the abstract overload directly.
        return query(fieldUuid, startTime, endTime, locationType, 3)
    }

    abstract fun getActivitiesQuery(query: SupportSQLiteQuery?): Cursor?

    abstract fun getActivitiesOverviewQuery(query: SupportSQLiteQuery?): LiveData<List<ActivitiesDisplayData>>

    abstract fun getUnsynchronizedData(): List<ScoutingDependency.ScoutingSyncData>

    abstract fun getLiveData(id: String?): LiveData<ScoutingActivityDatum?>?

    abstract val allScoutingAssetsOrderedByUpdatedDate: List<ScoutingActivityDatumAssets?>?

    abstract fun queryByDirty(vararg flag: Int): List<ScoutingActivityDatum>?
}
