/*
 * Loads the field-health mosaic images for the current operation and pairs each with its field
 * data for the details screen. init opens a scope that binds both DAOs from the Room database and
 * injects them, so loadImageData can run as soon as the object is constructed. Results go into the
 * two public lists, which stay null until loadImageData finishes.
 */
package com.elnodor.android.fha.cards

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.room.MergedFieldDao
import com.elnodor.android.common.room.MosaicDao
import com.elnodor.android.eva.Eva
import com.elnodor.android.fha.models.Mosaic
import com.elnodor.android.fha.models.getImageUrl
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class FhaDetailsViewModel(application: Application) : AndroidViewModel(application) {
    @Inject
    lateinit var mergedFieldDao: MergedFieldDao

    @Inject
    lateinit var mosaicDao: MosaicDao

    /**
     * An entry is null where its mosaic had no merged field data, and the whole list is null until
     * it has been loaded.
     */
    var scoutingImageData: List<FhaDetailsActivity.FhaImageData?>? = null
    var vegetationImageData: List<FhaDetailsActivity.FhaImageData?>? = null

    init {
        KTP.openScope(FhaDetailsViewModel::class.java)
                .installModules(
                        module {
                            bind<MergedFieldDao>()
                                    .toInstance(ClimateDb.getDatabase(application).mergedFieldDao)
                            bind<MosaicDao>()
                                    .toInstance(ClimateDb.getDatabase(application).mosaicDao)
                        }
                )
                .inject(this)
    }

    suspend fun loadImageData() {
        // Runs both DAO queries and the conversion on the IO dispatcher instead of the caller's
        // thread.
        withContext(Dispatchers.IO) {
            val operationId = Eva.getOperationIdOrWildcard(getApplication())
            // The two queries use the same operation and differ only in the key: "fha.rank" fills
            // the scouting list and "fha.abs" fills the vegetation list.
            val scoutingImages = mosaicDao.getAllFhaActivities(operationId, "fha.rank")
            scoutingImageData = convertMosaicToFhaImageData(getApplication(), scoutingImages)

            val vegetationImages = mosaicDao.getAllFhaActivities(operationId, "fha.abs")
            vegetationImageData = convertMosaicToFhaImageData(getApplication(), vegetationImages)
        }
    }

    /**
     * Keeps each mosaic's position in the list. A mosaic whose field lookup returns null becomes a
     * null entry instead of being dropped, and a null input list gives an empty list.
     */
    suspend fun convertMosaicToFhaImageData(context: Context, mosaicList: List<Mosaic>?): List<FhaDetailsActivity.FhaImageData?> {
        return mosaicList?.map { mosaic ->
            mosaic?.let {
                val mergedFieldData = mergedFieldDao.queryFhaFieldData(mosaic.fieldId)
                mergedFieldData?.let {
                    FhaDetailsActivity.FhaImageData(mosaic.eventDate, getImageUrl(mosaic.payload),
                            mergedFieldData.fieldName, mergedFieldData.operationName, mergedFieldData.fieldId, mergedFieldData.fieldUuid)
                }
            }
        } ?: emptyList()
    }
}
