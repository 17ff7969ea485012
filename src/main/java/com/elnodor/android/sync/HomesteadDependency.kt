/*
 * Downloads homestead farms and then fields from the REST server into local DAOs as one sync
 * dependency. The work lambda first injects every DAO and the API through setUp, then runs
 * syncFarms, and runs syncFields only when syncFarms returns true. Each sync splits pending ids
 * into pages with a CompositePager, starts one IO coroutine per page and awaits them all. Any
 * failing page sets the method's shared allFine flag to false. Field sync stores the active fields
 * and deletes the inactive ones.
 */
package com.elnodor.android.sync

import android.content.Context
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.net.Retrofit2BuilderUtil
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.HomesteadFarmDao
import com.elnodor.android.common.room.HomesteadFieldDao
import com.elnodor.android.common.room.MergedFieldDao
import com.elnodor.android.common.sync2.FarmIdDeltaChunker
import com.elnodor.android.common.sync2.FieldIdDeltaChunker
import com.elnodor.android.homestead.rest.HomesteadRestServer
import com.elnodor.android.homestead.utils.FieldConverter
import com.elnodor.mirage.Mirage
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import okhttp3.RequestBody
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy

class HomesteadDependency: AbstractDependency("homestead") {
  companion object {
    const val MAX_FIELDS_ONE_SYNC = 100
  }

  @Inject
  @Transient
  lateinit var restAdapter: HomesteadRestServer.Apis

  @Inject
  @Transient
  lateinit var mergedFieldDao: MergedFieldDao

  @Inject
  @Transient
  lateinit var homesteadFieldDao: HomesteadFieldDao

  @Inject
  @Transient
  lateinit var homesteadFarmDao: HomesteadFarmDao

  @Inject
  @Transient
  lateinit var chunkDao: ChunkDao

  override fun setUp(context: Context) {
    // Opens a sub scope tied to this object and closed when it is destroyed, then fills the
    // lateinit fields; reading any of them before this runs throws.
    KTP.openCamelScope().openSubScope(this).closeOnDestroy(this).inject(this)
  }

  /**
   * Because && short-circuits, one failed farm page means fields are not synced at all and work
   * returns false.
   */
  override val work: suspend (CoroutineScope, Context) -> Boolean = { scope, context ->
    setUp(context)
    syncFarms(scope) && syncFields(scope, context)
  }

  internal suspend fun syncFarms(scope: CoroutineScope): Boolean {
    var allFine = true
    val pager = CompositePager(FarmIdDeltaChunker(chunkDao))
    (0 until pager.pages).map {
      // Pages run concurrently, so five pages put five requests in flight at once.
      scope.async(CamelDispatchers.IO) {
        val requestMap = pager.take(it)

        try {
          // Farm queries always send a zero timestamp, while field queries may send the last
          // success time.
          FieldConverter.getFieldFarmQueryBody(requestMap, false, false, 0L)
              .let { body -> RequestBody.create(Retrofit2BuilderUtil.JSON, body) }
              .let { it1 ->
                restAdapter.getFarms(it1)
                    ?.execute()
                    ?.body()
                    ?.let {
                      // A null call or null body is skipped here and leaves allFine true; only an
                      // exception marks the farm sync as failed.
                      homesteadFarmDao.insert(it.farms)
                    }
              }
        } catch (e: Exception) {
          allFine = false
        }
      }
    }.awaitAll()
    return allFine
  }

  internal suspend fun syncFields(scope: CoroutineScope, context: Context): Boolean {
    var allFine = true
    val pager = CompositePager(FieldIdDeltaChunker(chunkDao, "Field", "id", MAX_FIELDS_ONE_SYNC))

    // Stays 0 unless a previous success time exists, is positive and every EVA field is synced;
    // for example a stored 5000 with unsynced EVA fields still sends 0.
    var lastSuccessSyncTimestamp: Long = 0
    statsDao.queryLastSuccess(name)?.let {
      // if this is not first sync
      if(it > 0) {
        // if all EVA fields are synced
        val evaFieldsSynced = mergedFieldDao.areAllEvaFieldsSynced()
        if (evaFieldsSynced) {
          lastSuccessSyncTimestamp = it
        }
      }
    }
    val finalLastSuccessSyncTimestamp = lastSuccessSyncTimestamp
    (0 until pager.pages).map {
      scope.async(CamelDispatchers.IO) {
        val requestMap = pager.take(it)

        // Unlike farm sync, a null response, body or field list marks this sync as failed.
        try {
          FieldConverter.getFieldFarmQueryBody(
              requestMap,
              true,
              true,
              finalLastSuccessSyncTimestamp)
              .let { body -> RequestBody.create(Retrofit2BuilderUtil.JSON, body) }
              .let { it1 ->
                restAdapter.getFields(it1)
                    ?.execute()
                    ?.body()
                    ?.fields
                    ?.let { fields ->
                      val activeFields = fields
                              .filter { field ->
                                field.isActive
                              }

                      val deleteFields = fields
                          .filter { field ->
                            !field.isActive
                          }

                      activeFields.forEach { field ->
                        val fieldImageName = "${field.uuid}.png"
                        // The PNG is named by the field's uuid in the app files directory, so each
                        // sync overwrites the same file before Mirage loads it synchronously.
                        val fieldImageFile = File(context.filesDir, fieldImageName)
                        field.renderToFile(context, fieldImageFile)
                        Mirage.get(context).load(fieldImageFile).goSync()
                      }

                      homesteadFieldDao.insert(activeFields)

                      // Delete the deactivated fields after the active ones have been rendered and stored
                      homesteadFieldDao.delete(deleteFields)
                    } ?: run { allFine = false }
              }
        } catch (e: Exception) {
          allFine = false
        }
      }
    }.awaitAll()
    // Returns false if any page threw an exception or returned no field list.
    return allFine
  }
}
