/*
 * Sends locally changed planting records to the planting server and, when a feature check allows
 * it, also creates a matching planting layer through the FieldView+ API. The work lambda resets a
 * shared failure flag, injects dependencies through setUp, then runs updates before deletes. Each
 * pass reads records from the DAO by dirty value, makes one blocking call per record, and on
 * success sets the dirty flag to 0 and stamps the local modified time. Failed update or delete
 * calls make work return false, while layer-creation failures are only logged.
 */
package com.elnodor.android.sync

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.camel.uom.formatting.SeedsPerAreaFormat
import com.elnodor.android.camel.uom.formatting.uom.Uom
import com.elnodor.android.common.room.AuthUserDao
import com.elnodor.android.common.room.PlantingRecordedDao
import com.elnodor.android.fieldviewplus.apis.FieldViewPlusApis
import com.elnodor.android.fieldviewplus.pojos.PlantingEventBody
import com.elnodor.android.planting.v3.apis.PlantingApis
import com.elnodor.android.planting.v3.pojos.PlantingRecorded
import com.elnodor.android.planting.v3.pojos.RecordedEventBody
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.R
import kotlinx.coroutines.CoroutineScope
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy
import java.io.IOException
import java.util.Date
import javax.inject.Inject

class PlantingUplinkDependency : AbstractDependency("planting_uplink") {

    /**
     * Filled by inject in setUp; Transient keeps these out of Java serialization of this object.
     */
    @Inject @Transient
    lateinit var plantingRecordedDao: PlantingRecordedDao

    @Inject @Transient
    lateinit var fieldViewPlusApi : FieldViewPlusApis.Apis

    @Inject @Transient
    lateinit var plantingRestServer : PlantingApis.Apis

    @Inject @Transient
    lateinit var authUserDao: AuthUserDao

    @Inject @Transient
    lateinit var featureService: FeatureService

    /**
     * Shared by updateRecords and deleteRecords across one run; cleared at the start of every run
     * so one failure does not carry over.
     */
    private var syncFailed: Boolean = false

    /**
     * setUp must come first, because reading any lateinit field before injection throws; the work
     * result is true only if no update or delete call failed.
     */
    private val _work: suspend CoroutineScope.(Context) -> Boolean = { context ->
        syncFailed = false
        setUp(context)      // on open init
        updateRecords(context)
        deleteRecords()

        !syncFailed
    }

    override val work get() = _work

    private fun updateRecords(context: Context) {
        // Records with dirty value 1 or 2 are sent as updates.
        val recordedEvents = plantingRecordedDao.queryByDirty(1, 2)

        // Worked out once per run from the current seed density unit and reused for every layer
        // body.
        val isStandardSeeder = SeedsPerAreaFormat.isStandardSeeder(Uom.getInstance().getUnits(Uom.Item.SEED_DENSITY_AIR).unit)

        // With no stored user or no email, layer creation is skipped for every record, but the
        // updates still go out.
        val usr = authUserDao.query()
        val userId = usr?.email

        recordedEvents?.forEach { plantingRecorded ->

            // Also create a matching 'manual planting layer' in FieldView+ for this event
            if (featureService.isCreatePlantingEventEnabled(context) && userId != null) {
                try {
                    val plantingEventBody = PlantingEventBody(userId, isStandardSeeder, plantingRecorded)
                    val createPlantingCall = fieldViewPlusApi.createManualPlantingLayer(plantingEventBody)
                    val response = createPlantingCall.execute()

                    // A 409 is logged with its own message; like any other failure here, it leaves
                    // syncFailed unchanged.
                    if (response.code() == 409) {
                        // Layer already exists
                        Log.e(LOG_TAG, context.getString(R.string.planting_event_create_error_planting_layer_already_exists))
                    } else if (!response.isSuccessful) {
                            Log.e(LOG_TAG, "Failed response from createManualPlantingLayer call ${response.code()}")
                            // a failure here doesn't mark the sync as failed
                    }
                } catch (ioe: IOException) {
                    Log.e(LOG_TAG, "IO Exception when trying to execute createManualPlantingLayer call", ioe)
                    // as above
                }
            }

            try {
                val requestBody = RecordedEventBody.createRecordedEventBody(context, plantingRecorded)
                val call = plantingRestServer.updateRecordedEvent(plantingRecorded.id, requestBody)
                val response = call.execute()

                // Setting the flag to 0 and writing the record back keeps it out of the next
                // queryByDirty(1, 2) result.
                if (response.isSuccessful) {
                    plantingRecorded.dirtyFlag = 0
                    plantingRecorded.localModifiedDate = Date().time
                    plantingRecordedDao.insert(plantingRecorded)
                } else {
                    Log.e(LOG_TAG, "Failed response from updateRecordedEvent call ${response.message()}")
                    // The record stays dirty, so a later run sends it again; the loop still goes
                    // on to the remaining records.
                    syncFailed = true
                }
            } catch (ioe: IOException) {
                Log.e(LOG_TAG, "IO Exception when trying to execute updateRecordedEvent call", ioe)
                syncFailed = true
            }
        }
    }

    private fun deleteRecords() {
            // Records with dirty value 3 are sent as deletes; this runs after updates in the same
            // pass.
            val recordedEvents = plantingRecordedDao.queryByDirty(3)

            recordedEvents?.forEach { plantingRecorded ->
                try {
                    val call = plantingRestServer.deleteRecordedEvent(plantingRecorded.id)
                    val response = call.execute()

                    if (response.isSuccessful) {
                        plantingRecorded.dirtyFlag = 0
                        plantingRecorded.localModifiedDate = Date().time
                        // The row is kept locally and marked deleted, then saved with update
                        // rather than insert.
                        plantingRecorded.setDeleted(true)
                        plantingRecordedDao.update(plantingRecorded)
                    } else {
                        Log.e(LOG_TAG, "Failed response from deleteRecordedEvent call ${response.message()}")
                        syncFailed = true
                    }
                } catch (ioe: IOException) {
                    Log.e(LOG_TAG, "IO Exception when trying to execute deleteRecordedEvent call", ioe)
                    syncFailed = true
                }
            }
    }

    override fun setUp(context: Context) {
        // Opens a sub-scope tied to this object and closed when its lifecycle is destroyed; the
        // cast requires this instance to be a LifecycleOwner at runtime, otherwise it throws.
        KTP.openCamelScope().openSubScope(this).closeOnDestroy(this as LifecycleOwner).inject(this)
    }
}
