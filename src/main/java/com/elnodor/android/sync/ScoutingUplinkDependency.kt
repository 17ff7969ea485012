/*
 * Pushes locally changed scouting activities to the REST server in three passes chosen by dirty
 * flag: 1 for new records, 2 for edited ones and 3 for deleted ones. The work lambda injects
 * dependencies first, then runs create, update and delete in that order. Because the passes are
 * joined with &&, a pass that returns false skips the later ones. Each pass reads rows from the
 * DAO, makes synchronous API calls per record, uploads or deletes photos by asset index, then
 * rewrites the row's flag and modified time or removes the row.
 */
package com.elnodor.android.sync

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.Common
import com.elnodor.android.common.room.ScoutingActivityDatumDao
import com.elnodor.android.mirageext.DiskCacheFactory
import com.elnodor.android.scoutinglib.model.Photo
import com.elnodor.android.scoutinglib.model.ScoutingActivity
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum
import com.elnodor.android.scoutinglib.network.ScoutingRESTServer
import com.elnodor.mirage.Mirage
import com.elnodor.mirage.cache.disk.DiskCache
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject

class ScoutingUplinkDependency : AbstractDependency("scouting_uplink") {

    /**
     * Transient, so it is not serialized with the dependency; setUp fills it again through
     * injection.
     */
    @Inject
    @Transient
    lateinit var restAdapter: ScoutingRESTServer.Apis

    @Inject
    @Transient
    lateinit var scoutingActivityDatumDao: ScoutingActivityDatumDao

    /**
     * setUp must come first, since both lateinit fields are only set there and reading them
     * earlier throws.
     */
    override val work: suspend CoroutineScope.(Context) -> Boolean = { context ->
        setUp(context)

        createScouting() && updateScouting() && deleteScouting(context)
    }

    /**
     * Returns false only when an exception escapes. A rejected create is logged and the row keeps
     * flag 1, so a later run sends it again; an empty or null query result returns true.
     */
    suspend fun createScouting(): Boolean {
        try {
            var sadCollection: Collection<ScoutingActivityDatum>? =
                scoutingActivityDatumDao.queryByDirty(1)?.filterNotNull()

            if (sadCollection == null || sadCollection.isEmpty()) {
                return true
            }

            for (sad in sadCollection) {
                // Photos marked deleted before their first sync are dropped here, so they are
                // never sent or uploaded.
                sad.assets = sad.nonDeletedPhotos
                val sa = ScoutingActivity(sad)
                val call = restAdapter.setScoutingActivities(sa)

                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    var commentId = sad.commentId
                    if (commentId != null) {
                        // update comment
                        restAdapter.updateComment(sad.id, commentId, sad.comments[0])?.execute()
                    }


                    // now add photos, if any
                    var i = sad.assets.size - 1
                    // Walks indexes from last to first and uploads each one that has a path.
                    while (i >= 0) {
                        var path = sad.getPhoto(i)
                        if (path != null) {
                            postPhoto(sad, path, i)
                        }

                        i--
                    }

                    sad.updateLocationType()
                    // Example: with three photos, two confirmed and one whose upload returned no
                    // assets, the flag becomes 2, so updateScouting retries it on a later run;
                    // with all three confirmed it becomes 0.
                    sad.dirtyFlag = if (hasUnsyncedPhoto(sad)) 2 else 0
                    sad.localModifiedDate = (Date()).time
                    scoutingActivityDatumDao.update(sad)
                } else {
                    Log.e(LOG_TAG, "Scouting activity could not be created: " + response?.message())
                    Common.getCrashReporter().log("Scouting activity could not be created: " + response?.message())
                }
            }
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Scouting upload failed " + e)
            return false
        }
    }

    /**
     * Works like createScouting, but for rows with flag 2 and the update endpoint.
     */
    suspend fun updateScouting(): Boolean {
        try {
            val sadCollection: Collection<ScoutingActivityDatum>? =
                scoutingActivityDatumDao.queryByDirty(2)?.filterNotNull()

            if (sadCollection == null || sadCollection.isEmpty()) {
                return true
            }

            for (sad in sadCollection) {
                val sa = ScoutingActivity(sad)
                // The id is sent in the path of the update call, not in the body.
                sa.id = null
                val call = restAdapter.updateScoutingActivity(sad.id, sa)

                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    val commentId = sad.commentId
                    if (commentId != null) {
                        // update comment
                        restAdapter.updateComment(sad.id, commentId, sad.comments[0])?.execute()
                    }

                    // now add, update and delete photos, if any
                    var i = sad.assets.size - 1
                    while (i >= 0) {
                        val path = sad.getPhoto(i)

                        // A photo is deleted on the server only if it has an asset id and is both
                        // deleted and synchronized. It is posted only if it has a path and is
                        // neither synchronized nor deleted. A deleted photo that was never
                        // synchronized matches neither branch and is simply dropped below.
                        if (sad.getAssetId(i) != null && sad.isPhotoDeleted(i) && sad.isPhotoSynchronized(i)) {
                            deletePhoto(sad, i)
                        } else if (path != null && !sad.isPhotoSynchronized(i) && !sad.isPhotoDeleted(i)) {
                            postPhoto(sad, path, i)
                        }

                        i--
                    }

                    // clear deleted flags
                    sad.assets = sad.nonDeletedPhotos
                    sad.dirtyFlag = if (hasUnsyncedPhoto(sad)) 2 else 0
                    sad.localModifiedDate = Date().time
                    scoutingActivityDatumDao.update(sad)
                } else {
                    Log.e(LOG_TAG, "Scouting activity could not be updated: " + response?.message())
                    Common.getCrashReporter().log("Scouting activity could not be updated: " + response?.message())
                }
            }
            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Scouting upload failed " + e)
            return false
        }
    }

    /**
     * For rows with flag 3, each synchronized photo is deleted on the server and removed from the
     * sync disk cache. Local files are keyed by File and remote ones by their path string.
     */
    suspend fun deleteScouting(context: Context): Boolean {
        try {
            val sadCollection: Collection<ScoutingActivityDatum>? =
                scoutingActivityDatumDao.queryByDirty(3)?.filterNotNull()

            if (sadCollection == null || sadCollection.isEmpty()) {
                return true
            }

            for (sad in sadCollection) {
                for (i in 0 until sad.assets.size) {
                    if (sad.getPhoto(i) != null && sad.isPhotoSynchronized(i)) {
                        deletePhoto(sad, i)
                        val cache = DiskCacheFactory.createSyncCache(context) as DiskCache

                        if (Photo.isLocal(sad.getPhoto(i))) {
                            Mirage.get(context).load(File(sad.getPhoto(i))).diskCache(cache).also {
                                Mirage.get(context).removeFromCache(it)
                            }
                        } else {
                            Mirage.get(context).load(sad.getPhoto(i)).diskCache(cache).also {
                                Mirage.get(context).removeFromCache(it)
                            }
                        }
                    }
                }

                // The local row is deleted only once the server accepts the delete; otherwise it
                // keeps dirty flag 3 and is sent again on a later run.
                if (restAdapter.deleteScoutingActivity(sad.id).execute().isSuccessful) {
                    scoutingActivityDatumDao.delete(sad.id)
                }
            }

            return true
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Scouting upload failed " + e)
            return false
        }
    }

    /**
     * Sends the file as a multipart part named "file" with type image/jpeg. If the response body
     * lists assets, the first asset's id is stored at assetIndex and the photo is marked
     * synchronized. A null body or an empty asset list leaves the photo unsynchronized, which
     * keeps the row at flag 2.
     */
    @Throws(IOException::class)
    suspend fun postPhoto(sad: ScoutingActivityDatum, photoPath: String?, assetIndex: Int) {
        val photoFile = MultipartBody.Part.createFormData(
            "file", photoPath,
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), File(photoPath))
        )

        val sa = restAdapter.setScoutingPhoto(sad.id, photoFile)?.execute()?.body()

        val size = sa?.assets?.size ?: 0
        // check on remote assets so that it is in sync
        if (size > 0) {
            sad.setAssetId(assetIndex, sa?.assets?.get(0)?.id)
            sad.setPhotoSynchronized(assetIndex, true)
        }
    }

    /**
     * True when any index has a path but is not synchronized. For example, paths at 0 and 1 with
     * only 0 synchronized gives true.
     */
    private fun hasUnsyncedPhoto(sad: ScoutingActivityDatum): Boolean =
        (0 until sad.assets.size).any { sad.getPhoto(it) != null && !sad.isPhotoSynchronized(it) }

    /**
     * The response is ignored and the photo's local flags are not changed here.
     */
    @Throws(IOException::class)
    suspend fun deletePhoto(sad: ScoutingActivityDatum, assetIndex: Int) {
        restAdapter.deleteScoutingPhoto(sad.id, sad.getAssetId(assetIndex))?.execute()
    }

    /**
     * Opens a sub-scope tied to this instance, closes it when the lifecycle is destroyed, and
     * injects the fields. The cast throws if this dependency is not a LifecycleOwner.
     */
    override fun setUp(context: Context) {
        val scope = KTP.openCamelScope()
            .openSubScope(this)

        scope.closeOnDestroy(this as LifecycleOwner).inject(this)
    }
}
