/*
 * Syncs shared planting data. It reads operation owner ids from EvaFieldDao, requests the matching
 * shared-user data in one blocking call, and stores it through PrecisionSharedUserDao. setUp
 * injects these three members, so it must run before work, which does not call it itself.
 */
package com.elnodor.android.sync

import android.content.Context
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.room.EvaFieldDao
import com.elnodor.android.common.room.PrecisionSharedUserDao
import com.elnodor.android.mapbook.layers.net.PrecisionPlantingApis
import com.elnodor.android.mapbook.layers.pojos.precision.v2.UserIds
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy

class MapbookDependency : AbstractDependency(name = "mapbook") {
    @Inject
    lateinit var precisionPlantingApis: PrecisionPlantingApis

    @Inject
    lateinit var evaFieldDao: EvaFieldDao

    @Inject
    lateinit var precisionSharedUserDao: PrecisionSharedUserDao

    /**
     * The work's result is the sync outcome itself, and the Context argument is not used.
     */
    override val work: suspend CoroutineScope.(Context) -> Boolean = {
        syncPlantingSharedUserData()
    }

    /**
     * Returns false in three cases: no owner ids (no request is made), a null body, or an
     * IOException. Other exceptions propagate to the caller.
     */
    private fun syncPlantingSharedUserData(): Boolean {
        val operationOwnerIds = evaFieldDao.getOperationOwnerIds()

        if(operationOwnerIds.isNullOrEmpty()) {
            return false
        }

        return try {
            val response = precisionPlantingApis
                .getPrecisionSharedUserData(UserIds(operationOwnerIds))
                .execute()
                .body()

            if(response != null) {
                precisionSharedUserDao.insertDeep(response.fieldsByUser)

                true
            } else {
                false
            }
        } catch (e: IOException) {
            false
        }
    }

    override fun setUp(context: Context) {
        val scope = KTP.openCamelScope().openSubScope(this)

        // The sub-scope is closed when this owner is destroyed.
        scope.closeOnDestroy(this)
                .inject(this)
    }
}
