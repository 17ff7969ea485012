package com.elnodor.android.sync

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.core.content.edit
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.room.ScoutingActivityDatumDao
import com.elnodor.android.mirageext.DiskCacheFactory
import com.elnodor.android.mirageext.MirageAuthUrlFactory
import com.elnodor.mirage.Mirage
import com.elnodor.mirage.cache.disk.DiskCache
import com.elnodor.mirage.exceptions.MirageIOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 *
 * This class is responsible for downloading all relevant images from the server and cache those images
 * using the sync disk cache. This limits the total number of bytes being downloaded.
 * Images are downloaded in order of their updated date.
 */
class ScoutingPhotoDependency  : AbstractDependency("scouting_photo") {

    companion object {
        private const val SCOUTING_PHOTO_SYNC_PREFERENCES = "scoutingPhotoSyncPreferences"
        private const val TOTAL_BYTES_DOWNLOADED_SINCE_LAST_SYNC = "totalBytesDownloadedSinceLastSync"
    }

    @Transient
    @Inject
    lateinit var scoutingActivityDatumDao: ScoutingActivityDatumDao

    /**
     * keep track of number of bytes downloaded so we don't download too much
     */
    private var totalBytesDownloaded = 0L
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes. The cap is checked before each asset group starts, so
     * one group can push the total past it.
     */
    private val maxBytesToSync = 50 * 1024 * 1024 // 50MB

    override val work : suspend (CoroutineScope, Context) -> Boolean = { coroutineScope, context ->
            setUp(context)
            syncImages(coroutineScope, context)
        }

    /**
     * This method will: Loop over the scout photos, and only download if its not already in the sync disk cache
     */
    internal suspend fun syncImages(coroutineScope : CoroutineScope, context: Context) : Boolean {

        val uriList = scoutingActivityDatumDao.allScoutingAssetsOrderedByUpdatedDate ?: return true
        val cache = DiskCacheFactory.createSyncCache(context)
        val prefs = context.getSharedPreferences(SCOUTING_PHOTO_SYNC_PREFERENCES, Context.MODE_PRIVATE)
        // The tally starts at zero for each run, so the cap applies to this run only.
        totalBytesDownloaded = 0L

        for (assets in uriList.filterNotNull()) {
            if (!coroutineScope.isActive)
                return false // don't restart sync
            // Use continue rather than break, so cancellation is still checked for the remaining
            // groups while the cap stops further downloads.
            if (totalBytesDownloaded >= maxBytesToSync)
                continue

            for(asset in assets?.assets ?: continue) {
                if (!coroutineScope.isActive)
                    return false // don't restart sync

                val uri = asset.uri
                if (TextUtils.isEmpty(uri))
                    continue

                val request = Mirage.get(context).load(uri).urlFactory(MirageAuthUrlFactory(context))
                    // we're just filling up the disk cache, so use the sync cache
                    // and skip the memory cache.
                    .diskCache(cache)
                    .skipReadingMemoryCache(true)

                // check to see if image exists in cache if not download
                val file = cache.get(request.getResultKey())
                // Only cache misses are downloaded, so already cached images cost nothing against
                // the cap.
                if (null == file)
                    downloadImage(context, cache, uri)
            }
        }
        // This save only runs when the loop completes. On cancellation, the bytes fetched this run
        // are not added to the stored tally.
        prefs.edit {
            putLong(TOTAL_BYTES_DOWNLOADED_SINCE_LAST_SYNC, totalBytesDownloaded)
        }
        return true
    }

    /**
     * This method downloads an individual scout photo from the server into the sync cache
     * without putting it in memory
     */
    internal suspend fun downloadImage(context: Context, diskCache: DiskCache, imageUrl: String): Boolean {
        try {

            val downloadedFile = Mirage.get(context).load(imageUrl)
                    .urlFactory(MirageAuthUrlFactory(context))
                    // configure the load to use the sync cache, and then enable downloading only
                    .diskCache(diskCache)
                    .skipReadingMemoryCache(true)
                    .downloadOnlySync()
            if (null == downloadedFile) {
                Log.w(LOG_TAG, "failed to download image url = " + imageUrl)
                return false
            } else {
                // Only successful downloads add to the tally. Null results and caught exceptions
                // add zero.
                totalBytesDownloaded += downloadedFile.length()
                Log.d(LOG_TAG, "download file = " + downloadedFile.absolutePath)
            }
        } catch (e: MirageIOException) {
            Log.w(LOG_TAG, "Error downloading photo", e)
        } catch (e: IllegalStateException) {
            Log.w(LOG_TAG, "Error downloading photo ", e)
        }

        // Caught Mirage errors still return true, so the caller cannot tell them from a success.
        return true
    }
}
