/*
 * Syncs mosaic events for fields. It splits field ids into pages through FieldIdDeltaChunker and
 * CompositePager, fetches each page's events in parallel on the IO dispatcher, and stores them
 * through MosaicDao. The request starts at the last successful run's time when that is positive.
 * Otherwise it starts a fixed offset before now and caps the stored count per field. The work
 * returns true unless some page got a null body or threw.
 */
package com.elnodor.android.sync

import android.content.Context
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.pojos.ClimateServerDate
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.MosaicDao
import com.elnodor.android.common.sync2.FieldIdDeltaChunker
import com.elnodor.android.fha.models.Mosaic
import com.elnodor.android.mapbook.net.v3.MosaicApis
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy

class FhaDependency : AbstractDependency(name = "fha") {
    @Inject
    lateinit var mosaicApis: MosaicApis

    @Inject
    lateinit var mosaicDao: MosaicDao

    @Inject
    lateinit var chunkDao: ChunkDao

    override val work: suspend CoroutineScope.(Context) -> Boolean = workScope@{
        // Injection runs first because the lateinit API and DAOs are read below.
        setUp(it)
        var allPagesHaveData = true

        val scanConducted = statsDao.queryLastSuccess(name)

        // Each chunk holds at most MAX_FIELDS_ONE_SYNC field ids. They are joined with commas into
        // a single request parameter.
        val mosaicChunker = FieldIdDeltaChunker(
            chunkDao = chunkDao,
            tableName = Mosaic.TABLE_NAME,
            idColumnName = Mosaic.COL_FIELD_ID,
            limit = MAX_FIELDS_ONE_SYNC
        )

        val mosaicPager = CompositePager(mosaicChunker)

        (0 until mosaicPager.pages).map {
            // There is one coroutine per page index. awaitAll suspends until all of them finish,
            // so the returned flag covers every page, and is true when there are no pages.
            async(CamelDispatchers.IO) {
                val takeResult = mosaicPager.take(it)
                val fieldIdsStr = takeResult.joinToString(",")

                try {
                    if(scanConducted != null && scanConducted > 0) {
                        // Incremental case: everything returned since the last success is inserted
                        // with no cap.
                        mosaicApis.getEventsSince(LAYER_SELECTION, fieldIdsStr, ClimateServerDate(scanConducted))
                                .execute()
                                .body()
                                ?.let { mosaicDao.insert(it.data) } ?: run { allPagesHaveData = false }

                    } else {
                        // No earlier successful sync: fetch a bounded window of history
                        mosaicApis.getEventsSince(LAYER_SELECTION,
                                fieldIdsStr,
                            ClimateServerDate( Date().time - MAX_DAYS_IN_PAST)
                        ).execute()
                                .body()
                                ?.let { mosaicDao.insert(it.data.take( takeResult.size * MAX_EVENT_PER_FIELD)) } ?: run { allPagesHaveData = false }
                    }
                } catch (e: Exception) {
                    // Any failure marks the run incomplete but lets the other pages finish. A null
                    // body counts as a failure too (above).
                    allPagesHaveData = false
                }

            }
        }.awaitAll()

        return@workScope allPagesHaveData
    }

    override fun setUp(context: Context) {
        val scope = KTP.openCamelScope().openSubScope(this)

        scope.closeOnDestroy(this)
                .inject(this)
    }

    companion object {
        const val MAX_FIELDS_ONE_SYNC = 50
        const val LAYER_SELECTION = "fha.abs, fha.rank" //The layers to sync
        const val MAX_EVENT_PER_FIELD = 30
        /**
         * This is subtracted from Date().time, so it counts milliseconds before now.
         */
        const val MAX_DAYS_IN_PAST: Long = 7776000000
    }
}
