/*
 * Uploads yield adjustments edited on the device to the server as one sync run. The work lambda
 * calls setUp, clears the shared failure flag, takes the user id from the saved auth token, then
 * uploads crop adjustments and then field adjustments. Each pass walks a cursor of rows, builds a
 * request body from the row's columns, calls the adjustments service synchronously, and on success
 * marks that row as synced locally. A failed row, whether it threw or got an unsuccessful
 * response, sets the shared flag and the pass moves on to the next row. The run reports success
 * only if that flag stays clear.
 */
package com.elnodor.android.sync

import android.content.Context
import android.database.Cursor

import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.CropAdjustmentsDao
import com.elnodor.android.yieldanalysis.api.cyclops.HarvestAdjustmentsService
import com.elnodor.android.yieldanalysis.api.cyclops.model.SaveCropAdjustments
import com.elnodor.android.yieldanalysis.api.cyclops.model.SaveFieldAdjustments
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisCursorUtil
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * This class is the dependency for uploading yield editing actions, in other words
 * edits for crop or field adjustments that have been made on a mobile device
 */
class YieldUploadDependency: AbstractDependency("yield_upload", MINUTES_15) {

    @Inject
    @Transient
    lateinit var chunkDao: ChunkDao
    @Inject
    @Transient
    lateinit var harvestAdjustmentsRestServer: HarvestAdjustmentsService.Apis
    @Inject
    @Transient
    lateinit var cropAdjustmentsDao: CropAdjustmentsDao


    /**
     * Filled at the start of each run from the saved token's user and sent with every request. It
     * stays null until a token with a user is found.
     */
    private var oAuthUserId: String? = null
    /**
     * Shared by both upload passes and reset at the start of each run. Any failed row sets it, and
     * the run's result is its negation.
     */
    private val syncFailed = AtomicBoolean(false)

    /**
     * If there is no saved token or it has no user, the run returns false without uploading
     * anything.
     */
    private val _work: suspend (CoroutineScope, Context) -> Boolean = { scope, context ->
        setUp(context)
        syncFailed.set(false)

        AuthTokenHelper.getSavedAuthToken(context)?.user?.let {
            oAuthUserId = it.id.toString()

            // Each pass runs only while the scope is active, so a cancelled run skips the
            // remaining passes.
            if (scope.isActive) uploadCropAdjustments(scope, context)

            if (scope.isActive) uploadFieldAdjustments(scope, context)
            // True only when no row failed in either pass. A run cancelled before any failure
            // still returns true.
            !syncFailed.get()
        } ?: false
    }

    /**
     * Returns the same lambda instance on every access.
     */
    override val work: suspend (CoroutineScope, Context) -> Boolean get() {
        return _work
    }

    /**
     * Attempt to get all crop and program adjustments where the last action by the user occurred more
     * recently than the last update date on the model, and then update them on the server.
     */
    suspend fun uploadCropAdjustments(scope: CoroutineScope, context: Context) {
        // A null cursor means nothing is uploaded and no failure is recorded. The use call closes
        // the cursor even if the loop throws.
        YieldAnalysisQueries.getCropAdjustmentsForSync(context)?.use { cursor ->
            while ( scope.isActive && cursor.moveToNext()) {
                // Catching per row keeps one bad row from stopping the rest. The activity check
                // runs before each row.
                try {
                    uploadCropAdjustments(cursor)
                } catch (e: Exception) {
                    Log.e(scope.LOG_TAG, "Exception uploading crop adjustments", e)
                    syncFailed.set(true)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun uploadCropAdjustments(cursor: Cursor) {
        // These two ids identify the server resource and also select the local record to mark as
        // synced afterwards.
        val operationId = YieldAnalysisCursorUtil.getOperationId(cursor)
        val adjustmentsCropId = YieldAnalysisCursorUtil.getAdjustmentsCropId(cursor)
        val adjustments = SaveCropAdjustments(
                adjustmentsCropId, // cropId
                // (nominal) weight
                YieldAnalysisCursorUtil.getAdjustmentsNominalWeight(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsNominalWeightUpdatedAt(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsNominalWeightSource(cursor),
                // (nominal) moisture
                YieldAnalysisCursorUtil.getAdjustmentsNominalMoisture(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsNominalMoistureUpdatedAt(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsNominalMoistureSource(cursor),
                // Shrink factor
                YieldAnalysisCursorUtil.getAdjustmentsShrinkFactor(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsShrinkFactorUpdatedAt(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsShrinkFactorSource(cursor)
        )
        // execute() is a blocking call. An IOException goes up to the per-row catch in the suspend
        // overload.
        val response = harvestAdjustmentsRestServer.updateCropAdjustments(operationId, oAuthUserId, adjustments).execute()

        // The local row is marked as synced only after a successful response. Otherwise it is left
        // as it is and the run is flagged as failed.
        if (response.isSuccessful) {
            cropAdjustmentsDao.updateAdjustmentsAfterSync(operationId, adjustmentsCropId)
        } else {
            Log.e(LOG_TAG, "Exception uploading crop adjustments: ${response.message()}")
            syncFailed.set(true)
        }
    }

    /**
     * Attempt to get all field adjustments that are pending sync, and then update them on the server.
     */
    suspend fun uploadFieldAdjustments(scope: CoroutineScope, context: Context) {
        // Same pattern as the crop pass: a null cursor is skipped, and use closes the cursor
        // afterwards.
        YieldAnalysisQueries.getFieldAdjustmentsForSync(context)?.use { cursor ->
            while ( scope.isActive && cursor.moveToNext()) {
                try {
                    // A thrown exception affects only this row, and the loop continues while the
                    // scope is active.
                    uploadFieldAdjustments(cursor, context)
                } catch (e: Exception) {
                    Log.e(scope.LOG_TAG, "Exception uploading field adjustments", e)
                    syncFailed.set(true)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun uploadFieldAdjustments(cursor: Cursor, context: Context) {
        // The field id and season code together identify the record that is marked as synced after
        // a successful upload.
        val fieldId = YieldAnalysisCursorUtil.getFieldId(cursor)
        val seasonCode = YieldAnalysisCursorUtil.getSeasonCode(cursor)
        val adjustments = SaveFieldAdjustments(
                seasonCode,
                YieldAnalysisCursorUtil.getCropId(cursor),
                // Area
                YieldAnalysisCursorUtil.getAdjustmentsArea(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsAreaMultiplier(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsAreaUpdatedAt(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsAreaSource(cursor),
                // Moisture
                YieldAnalysisCursorUtil.getAdjustmentsMoisture(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsMoistureMultiplier(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsMoistureUpdatedAt(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsMoistureSource(cursor),
                // Wet Mass
                YieldAnalysisCursorUtil.getAdjustmentsWetMass(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsWetMassMultiplier(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsWetMassUpdatedAt(cursor),
                YieldAnalysisCursorUtil.getAdjustmentsWetMassSource(cursor)
        )
        // Blocking call, and its IOException is caught by the calling loop.
        val response = harvestAdjustmentsRestServer.updateFieldAdjustments(fieldId, oAuthUserId, adjustments).execute()

        if (response.isSuccessful) {
            // Unlike the crop pass, marking the record as synced goes through YieldAnalysisQueries
            // with the context rather than a DAO.
            YieldAnalysisQueries.updateFieldAdjustmentsAfterSync(context, fieldId, seasonCode)
        } else {
            Log.e(LOG_TAG, "Exception uploading field adjustments: ${response.message()}")
            syncFailed.set(true)
        }
    }
}
