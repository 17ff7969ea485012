/*
 * Downloads planting results for known fields in pages and stores them locally. The `work` lambda
 * runs `sync`, which splits field uuids from the "PlantingResults" chunk data into pages of at
 * most 99. One IO coroutine per page posts its fields and deep-inserts any non-empty results. The
 * boolean result is false if any page failed.
 */
package com.elnodor.android.sync

import android.content.Context

import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.Common
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.PlantingResultsDao
import com.elnodor.android.common.sync2.FieldUuidDeltaChunker
import com.elnodor.android.planting.v3.apis.FieldsPostBody
import com.elnodor.android.planting.v3.apis.PlantingApis

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive

class PlantingDependency: AbstractDependency("planting") {

    companion object {
        const val MAX_FIELDS_ONE_SYNC = 99
    }

    @Inject @Transient lateinit var apis: PlantingApis.Apis
    @Inject @Transient lateinit var chunkDao: ChunkDao
    @Inject @Transient lateinit var plantingResultsDao: PlantingResultsDao

    /**
     * Built once, so the getter always hands out the same lambda, which forwards its receiver
     * scope to `sync`.
     */
    private val _work: suspend CoroutineScope.(Context) -> Boolean = { sync(it, this) }

    override val work: suspend CoroutineScope.(Context) -> Boolean get() = _work

    private suspend fun sync(context: Context, scope: CoroutineScope): Boolean {
        // Shared by every page coroutine and only ever set to false.
        var allOk = true

        val chunker = FieldUuidDeltaChunker(
            chunkDao, "PlantingResults","fieldUuid",
            MAX_FIELDS_ONE_SYNC
        )

        val pager = CompositePager(chunker)
        // Fetch every page of field uuids in parallel and wait for all of them
        (0 until pager.pages).map {
            scope.async(CamelDispatchers.IO) {
                val fields = pager.take(it)
                val body = FieldsPostBody(
                    fields
                )
                // A cancelled scope skips the request, and that page still counts as successful.
                if (!isActive) return@async

                try {
                    val result = apis.getNonDeletedEvents(body).execute().body()
                    // A null body, or null or empty results, inserts nothing.
                    result?.takeIf { it.results?.isNotEmpty() == true }?.let {
                        it.normalizeFromApis()
                        plantingResultsDao.insertDeep(it.results)
                    }
                } catch (e: Exception) {
                    Common.getTracker().logEvent(context, "planting_data_unavailable")
                    // One failed page makes the whole sync return false, while other pages still
                    // store their results.
                    allOk = false
                }
            }
        }.awaitAll()

        return allOk
    }

}
