/*
 * Syncs scouting activity records from the server into the local database, and offers companion
 * helpers that save, update and delete records locally and draw their list thumbnails. The sync
 * work injects its fields through setUp, splits field ids into pages, and fetches each page in its
 * own IO coroutine. It then compares each fetched record with local rows that have not been
 * synchronized yet, and inserts or deletes records in bulk. The local helpers mark records with
 * dirty flags: 1 for a new local insert, 2 for an edit of a synced record, and 3 for a pending
 * delete.
 */
package com.elnodor.android.sync

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.Common
import com.elnodor.android.common.pojos.ClimateServerDate
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.room.ScoutingActivityDatumDao
import com.elnodor.android.common.sync2.FieldUuidDeltaChunker
import com.elnodor.android.common.utils.ThumbnailRenderFieldGeometry
import com.elnodor.android.homestead.models.Boundary
import com.elnodor.android.mapbook.layers.utils.FieldUtils
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum
import com.elnodor.android.scoutinglib.network.ScoutingRESTServer
import com.elnodor.android.utils.PxUtil
import com.elnodor.growers.android.R
import com.elnodor.mirage.Mirage
import com.elnodor.mirage.load.BitmapProvider
import com.elnodor.sync
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.locationtech.jts.geom.Geometry
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy
import java.util.Date

class ScoutingDependency : AbstractDependency("scouting") {
  // region Injectables
  @Inject @Transient lateinit var chunkDao: ChunkDao
  @Inject @Transient lateinit var restAdapter: ScoutingRESTServer.Apis
  @Inject @Transient lateinit var scoutingActivityDatumDao: ScoutingActivityDatumDao
  // endregion Injectables

  data class ScoutingSyncData(
    val id: String,
    val dirtyFlag: Int,
    val updatedAt: Date
  )

  override fun setUp(context: Context) {
    KTP
        .openCamelScope()
        .openSubScope(this)
        .closeOnDestroy(this)
        .inject(this)
  }

  /**
   * Awaits every page before returning. The result is true unless some page had a missing body or
   * threw; allOk is only ever switched to false, so one failed page does not stop the other pages.
   */
  private val _work: suspend CoroutineScope.(Context) -> Boolean = {
    var allOk = true
    setUp(it)

    var chunker = FieldUuidDeltaChunker(chunkDao, "PlantingResults", "fieldUuid", 99)
    val rawPager = CompositePager(chunker)
    (0 until rawPager.pages).map { page ->
      async(CamelDispatchers.IO) comp@{
        // Ids for this page only; each coroutine reads its own page index.
        val pageIds = rawPager.take(page)
        var lastSyncTime: Long
        try {
          // A null stored time becomes 0, which selects the full fetch below instead of the
          // incremental one.
          lastSyncTime = getLastSyncTime() ?: 0L

          // Ids are sent comma-joined, e.g. ["a","b"] becomes "a,b". If the resulting call is
          // null, the page ends without marking a failure.
          val call = pageIds.joinToString(",").let {
            if (lastSyncTime > 0) {
              restAdapter.getScoutingActivitiesSince(true, ClimateServerDate(lastSyncTime), it)
            } else {
              restAdapter.getScoutingActivities(true, it)
            }
          } ?: return@comp
          // A missing body ends this page and counts as a failure.
          val scoutingActivities = call.execute()?.body() ?: run {
            allOk = false
            return@comp
          }

          // A null or empty data list skips all database writes for this page.
          scoutingActivities?.data?.takeUnless { it.isEmpty() }?.let { activities ->
            val insertList = ArrayList<ScoutingActivityDatum>()
            val deleteList = ArrayList<ScoutingActivityDatum>()

            // Maps each unsynchronized local row's id to its (dirtyFlag, updatedAt). A null query
            // result becomes an empty map, so every fetched record is inserted.
            val syncDataList = scoutingActivityDatumDao.getUnsynchronizedData()?.map {
              it.id to Pair(it.dirtyFlag, it.updatedAt)
            }?.toMap() ?: emptyMap<String, Pair<Int, Date>>()

            // With no previous sync this is the epoch, so any remote updatedAt after it passes the
            // insert check.
            val lastSyncDate = Date(lastSyncTime)

            // Deleted remote records are queued for deletion and skip the photo rewrite and the
            // insert decision.
            activities.forEach { datum ->
              if (datum.isDeleted) {
                deleteList.add(datum)
                return@forEach
              }

              // Each non-empty photo path is prefixed with the API origin and "/api/tenderfoot",
              // e.g. "/p.jpg" becomes origin + "/api/tenderfoot/p.jpg".
              for (iIndex in 0 until datum.photos.size) {
                if (!TextUtils.isEmpty(datum.getPhoto(iIndex))) {
                  datum.setPhoto(iIndex,
                      Common.getClimateApiOriginUrl() + "/api/tenderfoot" + datum.getPhoto(iIndex))
                }
              }

              val syncData = syncDataList[datum.id]

              // Records with no unsynchronized local row are always inserted. Records that clash
              // with a local edit are inserted only if shouldInsertScoutingDatum allows it.
              when {
                syncData != null -> {
                  val (unsyncedDirty, unsyncedUpdatedAt) = syncData
                  if (shouldInsertScoutingDatum(unsyncedDirty, unsyncedUpdatedAt,
                          datum.updatedAt, lastSyncDate)) {
                    insertList.add(datum)
                  }
                }
                else -> insertList.add(datum)
              }
            }

            // Inserts run before deletes, and both happen once per page rather than once per
            // record.
            scoutingActivityDatumDao.insert(insertList)
            scoutingActivityDatumDao.delete(deleteList)
          }
        } catch (e: Exception) {
          // Any exception in a page, including from execute or the DAO, marks the whole sync as
          // failed but leaves the other pages running.
          allOk = false
        }
      }
    }.awaitAll()
    allOk
  }

  override val work: suspend CoroutineScope.(Context) -> Boolean
    get() = _work

  /**
   * The decision rests only on the remote timestamp, and after is strict. With a last sync at 1000
   * ms, a remote time of 1500 ms returns true, while 1000 ms or 800 ms returns false.
   */
  internal fun shouldInsertScoutingDatum(localDirtyFlag: Int, localUpdatedAt: Date,
                                         remoteUpdatedAt: Date, lastSyncTime: Date): Boolean {
    return remoteUpdatedAt.after(lastSyncTime)
  }

  // region Companion object
  companion object {
    const val FIELD_THUMBNAIL_SIZE = 128
    const val CHUNK_SIZE = 64

    /**
     * Returns "0" when the context, saved token, user or id is null.
     */
    @JvmStatic private fun getUserId(context: Context?): String {
      return (context?.let { AuthTokenHelper.getSavedAuthToken(it) }
          ?.user?.id ?: 0).toString()
    }

    /**
     * Returns without loading when the record has no field uuid or an invalid location. The
     * provider id is the record id, which is the same key invalidateThumbnail uses.
     */
    @JvmStatic fun loadThumbnail(scoutingActivityDatum: ScoutingActivityDatum?,
                                 context: Context, imageView: ImageView) {
      if (TextUtils.isEmpty(scoutingActivityDatum?.fieldUuid) || !Boundary.isValidLocation(scoutingActivityDatum?.location)) {
        return
      }

      Mirage.get(context).load(object : BitmapProvider {
        override fun id() = scoutingActivityDatum?.id

        override fun load(): Bitmap? {
          val activityColor = if (scoutingActivityDatum?.color != null)
            Color.parseColor(scoutingActivityDatum.color)
          else
            context.resources.getColor(R.color.scouting_default_color)
          // The fill color is a bitwise AND of the two colors. With an opacity color of 0x80FFFFFF
          // and an activity color of 0xFF00FF00, the fill is 0x8000FF00, the activity color at
          // half alpha.
          val fillColor = context.resources.getColor(R.color.scouting_opacity).and(activityColor)

          val boundaryPaint = Paint()
          boundaryPaint.color = fillColor
          boundaryPaint.style = Paint.Style.FILL

          val activityPaint = Paint()
          activityPaint.color = activityColor
          val outlineWidth = context.resources.getDimension(R.dimen.list_field_item_thumbnail_border)
          activityPaint.strokeWidth = PxUtil.toPx(context, outlineWidth)
          activityPaint.style = Paint.Style.STROKE
          activityPaint.isAntiAlias = true

          val fieldPaint = Paint()
          fieldPaint.color = Color.WHITE
          fieldPaint.style = Paint.Style.FILL

          val fieldBoundaryPaint = Paint()
          fieldBoundaryPaint.color = context.resources.getColor(R.color.scouting_field_border_color)
          fieldBoundaryPaint.strokeWidth = PxUtil.toPx(context, outlineWidth)
          fieldBoundaryPaint.style = Paint.Style.STROKE
          fieldBoundaryPaint.isAntiAlias = true

          var bitmap: Bitmap? = null

          try {
            // The bitmap is created first, so a missing boundary or location yields a blank
            // 128x128 image. An exception thrown after this point still returns whatever was
            // drawn.
            bitmap = Bitmap.createBitmap(FIELD_THUMBNAIL_SIZE, FIELD_THUMBNAIL_SIZE, Bitmap.Config.ARGB_8888)
            val drawBounds = RectF()

            val fieldBoundary: Geometry? = FieldUtils.getFieldBoundary(context, scoutingActivityDatum?.fieldUuid)?.geometry
            val location = scoutingActivityDatum?.location
            if (null != fieldBoundary && location != null) {
              val canvas = Canvas(bitmap)
              // The field's extents set drawBounds, and the field and the activity are both drawn
              // into the same scaled bounds so the activity lines up on the field.
              ThumbnailRenderFieldGeometry.populateExtents(fieldBoundary, drawBounds, true)
              val fieldRenderFieldGeometry = ThumbnailRenderFieldGeometry(fieldBoundary, 10)

              val scaledDrawBounds = fieldRenderFieldGeometry.preserveAspect(drawBounds)
              fieldRenderFieldGeometry.draw(canvas, scaledDrawBounds, fieldPaint, boundaryPaint, fieldBoundaryPaint)
              val scoutingActivityRenderFieldGeometry = ThumbnailRenderFieldGeometry(location.geometry, 10)
              // Drawn after the field, so the activity outline sits on top of it.
              scoutingActivityRenderFieldGeometry.draw(canvas, scaledDrawBounds, boundaryPaint, boundaryPaint, activityPaint)
            }
          } catch (e: Exception) {
            // Failures are only logged; the caller still receives the bitmap, or null if creation
            // itself failed.
            Log.e(this.LOG_TAG, "threw an exception reading the field thumbnail for ", e)
          }
          return bitmap
        }
      }).into(imageView).fade().go()
    }

    /**
     * Builds a request with the same id that loadThumbnail uses, so removing it from the cache
     * forces the next load to redraw.
     */
    @JvmStatic fun invalidateThumbnail(context: Context?, scoutingUuid: String) {
      val provider = object : BitmapProvider {
        override fun id() = scoutingUuid
        override fun load(): Bitmap? = null
      }
      val request = Mirage.get(context).load(provider)
      Mirage.get(context).removeFromCache(request)
    }

    /**
     * Returns false for a null context or a null record. Success means the insert returned a
     * non-zero row id.
     */
    @JvmStatic fun save(context: Context?,
                        scoutingActivityDatum: ScoutingActivityDatum?): Boolean {
      if (context == null) {
        return false
      }

      var wasSaveSuccessful = false
      if (scoutingActivityDatum != null) {
        scoutingActivityDatum.createdAt = Date()
        scoutingActivityDatum.updatedAt = Date()
        scoutingActivityDatum.createdBy = getUserId(context)
        scoutingActivityDatum.updatedBy = getUserId(context)
        // Flag 1 marks the record as a local insert that has never been uploaded.
        scoutingActivityDatum.dirtyFlag = 1

        val climateDb: ClimateDb?
        climateDb = ClimateDb.getDatabase(context)
        wasSaveSuccessful = climateDb.scoutingActivityDatumDao.insert(scoutingActivityDatum) != 0L
      }
      return wasSaveSuccessful
    }

    @JvmStatic fun update(context: Context?,
                          scoutingActivityDatum: ScoutingActivityDatum?): Boolean {
      if (context == null) {
        return false
      }

      var updated = false
      if (scoutingActivityDatum != null) {
        scoutingActivityDatum.updatedAt = Date()
        scoutingActivityDatum.updatedBy = getUserId(context)
        // A record still flagged 1 stays a pending insert; any other record becomes 2, a pending
        // edit.
        if (scoutingActivityDatum.dirtyFlag != 1) {
          scoutingActivityDatum.dirtyFlag = 2
        }
        // The color or location may have changed, so the cached thumbnail is dropped.
        invalidateThumbnail(context, scoutingActivityDatum.id)

        val climateDb = ClimateDb.getDatabase(context)
        val result = climateDb.scoutingActivityDatumDao.update(scoutingActivityDatum)
        // Counts as updated only when exactly one row changed.
        updated = when (result) {
          1 -> true
          else -> false
        }
      }
      return updated
    }

    @JvmStatic fun delete(activity: FragmentActivity?,
                          scoutingActivityDatum: ScoutingActivityDatum?) {
      // A null record or an empty id returns with nothing done.
      if (TextUtils.isEmpty(scoutingActivityDatum?.id)) {
        return
      }

      // A record flagged 1 never reached the server, so its row is removed outright and no sync is
      // started.
      if (scoutingActivityDatum != null && scoutingActivityDatum.dirtyFlag == 1) {
        // only inserted locally so far, so it is removed from the local database directly
        val climateDb = ClimateDb.getDatabase(activity)
        climateDb.scoutingActivityDatumDao.delete(scoutingActivityDatum.id)
      } else {
        scoutingActivityDatum?.let {
          // Flag 3 keeps the row as a pending delete for the uplink sync.
          it.dirtyFlag = 3
          ClimateDb.getDatabase(activity).scoutingActivityDatumDao.update(it)
        }

        // With a null activity no sync is launched, and the pending delete waits for a later sync.
        activity?.lifecycleScope?.launch {
          activity?.sync(Dependencies.SCOUTING_UPLINK.clone(0L))
        }
      }
    }
    // endregion Companion object
  }
}
