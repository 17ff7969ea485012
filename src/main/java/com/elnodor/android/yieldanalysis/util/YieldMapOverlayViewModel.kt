package com.elnodor.android.yieldanalysis.util

import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.log.Log
import com.elnodor.android.common.Common
import com.elnodor.android.mapbook.layers.pojos.precision.PrecisionSharedUser
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.yieldanalysis.models.IdNamePair
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the yield map image of one field and season for the yield analysis mini-map, from the
 * precision service's image of the field's yield layer (the same origin and path parts as its map
 * tiles), through [YieldMapUrlFactory]. The result is null when there is no precision user, no
 * image or the image can't be read; the screen then draws plain field outlines.
 */
class YieldMapOverlayViewModel(
    application: Application,
    private val precisionUser: PrecisionSharedUser?,
    private val field: IdNamePair?,
    private val seasonCode: SeasonCode?
) : AndroidViewModel(application) {

    private val result = MutableLiveData<BitmapDescriptor?>()

    init {
        viewModelScope.launch { load() }
    }

    fun getResult(): LiveData<BitmapDescriptor?> = result

    private suspend fun load() {
        val email = precisionUser?.accessEmail
        val fieldId = field?.id
        val crop = seasonCode?.crop
        if (email == null || fieldId == null || crop == null) {
            result.value = null
            return
        }
        val uri = Uri.parse(Common.getPrecisionApiOriginUrl() + IMAGE_PATH
            .replace("{email}", Uri.encode(email))
            .replace("{uuid}", fieldId.toUpperCase())
            .replace("{year}", seasonCode!!.year.toString())
            .replace("{crop}", Uri.encode(crop)))
        result.value = withContext(CamelDispatchers.IO) {
            try {
                YieldMapUrlFactory.getStream(uri)?.use { stream ->
                    BitmapFactory.decodeStream(stream)?.let { BitmapDescriptorFactory.fromBitmap(it) }
                }
            } catch (e: Exception) {
                // No image, no network, or the map library not yet initialised.
                Log.e(LOG_TAG, "unable to load the yield map image", e)
                null
            }
        }
    }

    companion object {
        private const val IMAGE_PATH = "/image/v2/{email}/{uuid}/{year}/{crop}/yield.png"
    }
}
