/*
 * Pulls harvest adjustment and harvest analytics data from two REST services once per run and
 * writes it into local Room DAOs. Each run clears the failure flag, reads the user id from the
 * saved auth token, then runs the adjustments step, then the analytics step, and finally records
 * that the first sync is complete. Coroutine cancellation is checked before each step and inside
 * each loop. Only analytics failures set the shared flag, so they alone make the run report false;
 * adjustment failures are just logged.
 */
package com.elnodor.android.sync

import android.content.Context
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.CropAdjustmentsDao
import com.elnodor.android.common.room.FieldAdjustmentsDao
import com.elnodor.android.common.room.HarvestSliceDao
import com.elnodor.android.common.room.MachineAdjustmentsDao
import com.elnodor.android.common.sync2.ChunkUtils
import com.elnodor.android.yieldanalysis.api.cyclops.HarvestAdjustmentsService
import com.elnodor.android.yieldanalysis.api.cyclops.model.OperationAdjustments
import com.elnodor.android.yieldanalysis.api.rogue.HarvestAnalyticsService
import com.elnodor.android.yieldanalysis.api.rogue.model.HarvestAttributesRQ
import com.elnodor.android.yieldanalysis.api.rogue.model.HarvestAttributesRS
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import com.elnodor.android.yieldanalysis.util.YieldPreferenceUtil
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Registered under the name "yield" with an interval of one day, which is 86,400,000 milliseconds.
 */
class YieldDependency : AbstractDependency("yield", TimeUnit.DAYS.toMillis(1)) {

    /**
     * Refreshed at the start of each run; it stays null when there is no saved token or user, and
     * both services then receive null.
     */
    private var oAuthUserId: String? = null

    /**
     * The injected collaborators are transient, so Java serialization leaves them out, and they
     * are lateinit, so reading one before injection throws.
     */
    @Transient
    @Inject
    internal lateinit var harvestAdjustmentsRestServer: HarvestAdjustmentsService.Apis

    @Transient
    @Inject
    internal lateinit var harvestAnalyticsRestServer: HarvestAnalyticsService.Apis

    @Transient
    @Inject
    internal lateinit var harvestSliceDao: HarvestSliceDao

    @Transient
    @Inject
    internal lateinit var cropAdjustmentsDao: CropAdjustmentsDao

    @Transient
    @Inject
    internal lateinit var fieldAdjustmentsDao: FieldAdjustmentsDao

    @Transient
    @Inject
    internal lateinit var machineAdjustmentsDao: MachineAdjustmentsDao

    @Transient
    @Inject
    internal lateinit var chunkDao: ChunkDao

    /**
     * Set only by the harvest-analytics step; cleared at the start of each run.
     */
    private val syncFailed = AtomicBoolean(false)

    override val work: suspend CoroutineScope.(Context) -> Boolean get() = {

        syncFailed.set(false)
        setUp(it)

        val authToken = AuthTokenHelper.getSavedAuthToken(it)
        oAuthUserId = authToken?.user?.id?.toString()

        if (isActive) {
            syncPHA(this, it)
        }

        if (isActive) {
            syncHarvestAnalytics(this, it)
        }

        if (isActive) {
            // This is set whenever the run is still active, even if some requests failed.
            YieldPreferenceUtil.setFirstSyncComplete(it, true)
        }

        !syncFailed.get() // return true only when fetched all the data
    }

    /**
     * For each operation returned by the query, this makes a blocking execute() call and stores
     * the three adjustment lists.
     */
    internal suspend fun syncPHA(scope: CoroutineScope,
                                 context: Context) {
        val tuples = YieldAnalysisQueries.queryPHAOperationsToSync(context)

        for (tuple: YieldAnalysisQueries.OperationLastModifiedTuple in tuples) {
            // After cancellation the loop keeps going but skips the remaining tuples without doing
            // any work.
            if (scope.isActive) {
                val adjustmentresult = try {
                    harvestAdjustmentsRestServer.fetchAdjustmentsByOperation(
                            tuple.operationId, oAuthUserId, null
                    ).execute()
                } catch (e: Exception) {
                    // Thrown exceptions and unsuccessful responses only log and skip to the next
                    // operation; neither one sets syncFailed.
                    Log.e(scope.LOG_TAG, "Exception fetching adjustment data " + e.message)
                    continue
                }

                if (!adjustmentresult.isSuccessful) {
                    Log.e(scope.LOG_TAG, "Exception fetching adjustment data " + adjustmentresult.message())
                    continue
                }


                val adjustmentsRS: OperationAdjustments? = adjustmentresult.body()

                // A null body writes nothing; otherwise crop, field and machine adjustments are
                // inserted in that order.
                if (adjustmentsRS != null) {
                    cropAdjustmentsDao.insertWithTimeStamp(adjustmentsRS.cropAdjustments)
                    fieldAdjustmentsDao.insertWithTimeStamp(adjustmentsRS.fieldAdjustments)
                    machineAdjustmentsDao.insertWithTimeStamp(adjustmentsRS.machineAdjustments)
                }
            }
        }
    }


    /**
     * Sends fields in batches of up to 20 from ChunkUtils.batch, stores the returned slices, and
     * deletes marked records after each handled batch.
     */
    internal suspend fun syncHarvestAnalytics(scope: CoroutineScope,
                                              context: Context) {
        val fieldsToSync = YieldAnalysisQueries.queryFieldsToSync(context)

        val fields = fieldsToSync.fields

        val chunks = ChunkUtils.batch(fields, 20)

        for (fieldChunk in chunks) {

            if (scope.isActive) {
                // An empty batch is skipped without sending a request.
                if (fieldChunk.isNotEmpty()) {
                    val attributesRQ = HarvestAttributesRQ()

                    attributesRQ.fields = fieldChunk
                    attributesRQ.isApplyTrueup = true
                    try {
                        val resultHarvest = harvestAnalyticsRestServer.getHarvestGroupMultiField(attributesRQ,
                                oAuthUserId).execute()

                        // This skips deleteMarkedRecords for the batch and marks the whole run as
                        // failed.
                        if (!resultHarvest.isSuccessful) {
                            Log.e(scope.LOG_TAG, "Exception fetching harvest data " + resultHarvest.message())

                            syncFailed.set(true)
                            continue
                        }

                        val attributesRS: HarvestAttributesRS? = resultHarvest.body()

                        // A null body inserts nothing, but the marked records are still deleted
                        // below.
                        if (attributesRS != null) {
                            harvestSliceDao.insertDeep(attributesRS.data)
                        }

                        // Erase all the records that were marked for deletion
                        harvestSliceDao.deleteMarkedRecords()

                    } catch (e: Exception) {
                        // Any exception from the request or the DAOs marks the run failed without
                        // logging, and the loop moves on to the next batch.
                        syncFailed.set(true)
                    }
                }
            }
        }
    }
}
