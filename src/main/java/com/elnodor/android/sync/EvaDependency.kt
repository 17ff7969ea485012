/*
 * Downloads the EVA operation tree and replaces the stored field table with its fields, each
 * tagged with its operation, farm and sharing source. The worker first injects the REST client and
 * DAO through a scope tied to this instance, then fetches and stores. Owned fields are always
 * kept, and the three sharing levels are added only when field sharing is enabled. Any exception
 * is logged and reported, and the sync returns false.
 */
package com.elnodor.android.sync

import android.content.Context
import android.util.Log
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.Common
import com.elnodor.android.common.room.EvaFieldDao
import com.elnodor.android.eva.Eva
import com.elnodor.android.eva.models.EvaField
import com.elnodor.android.eva.models.EvaResponse
import com.elnodor.android.eva.models.Operation
import com.elnodor.android.eva.rest.EvaRestServer
import com.elnodor.growers.android.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy

class EvaDependency : AbstractDependency("eva") {
    @Transient
    @Inject
    lateinit var evaRestServer: EvaRestServer

    @Transient
    @Inject
    lateinit var evaFieldDao: EvaFieldDao
    /**
     * setUp must run first, because loadEva reads the lateinit fields that it injects.
     */
    override val work: suspend CoroutineScope.(Context) -> Boolean = { context ->
        setUp(context)
        loadEva(context)
    }

    private fun loadEva(context: Context): Boolean {
        return try {
            val evaResponse = evaRestServer.getOperation(
                context.getString(R.string.module_eva_x_http_caller_id),
                true
            )?.execute()?.body()
            // A null call or null body leaves the stored fields unchanged and still counts as
            // success.
            if (evaResponse != null) {
                val evaFields = getFieldsWithOwner(evaResponse)
                // The old rows are cleared before the insert, so the table holds only the latest
                // response.
                evaFieldDao.deleteAll()
                evaFieldDao.insert(evaFields)
            }
            true
        } catch (e: Exception) {
            Log.e(
                this.LOG_TAG,
                "Exception while syncing EVA: $e"
            )
            Common.getCrashReporter().log("Exception while syncing EVA: $e")
            false
        }
    }

    override fun setUp(context: Context) {
        KTP
            .openCamelScope()
            .openSubScope(this)
            .closeOnDestroy(this)
            .inject(this)
    }

    companion object {
        /**
         * Flattens in a fixed order: owned, then operation, farm and field level sharing. For
         * example, one owned operation with farms of 3 and 1 fields yields 4 fields tagged owned.
         */
        fun getFieldsWithOwner(evaResponse: EvaResponse): List<EvaField> {
            val evaFields: MutableList<EvaField> =
                ArrayList()
            addFieldsWithOwner(
                evaFields,
                evaResponse.owned,
                "owned"
            )

            if (Eva.isEvaFieldSharingEnabled()) {
                addFieldsWithOwner(
                    evaFields,
                    evaResponse.operationLevelSharing,
                    "operationLevelSharing"
                )
                addFieldsWithOwner(
                    evaFields,
                    evaResponse.farmLevelSharing,
                    "farmLevelSharing"
                )
                addFieldsWithOwner(
                    evaFields,
                    evaResponse.fieldLevelSharing,
                    "fieldLevelSharing"
                )
            }
            return evaFields
        }

        private fun addFieldsWithOwner(
            out: MutableList<EvaField>,
            operations: List<Operation>?,
            sharingSource: String
        ) {
            // A null list at any level is skipped, and the response's own field objects are
            // updated and then added.
            operations?.forEach { operation ->
                operation.farms?.forEach { farm ->
                    farm.fields?.forEach { field ->
                        field.setFromOperation(operation, farm, sharingSource)
                        out.add(field)
                    }
                }
            }
        }
    }
}
