/*
 * Narrows the inherited data list in place by season or activity type, then reads a record's first
 * payload URI or its event date by index. Each filter replaces data with a new filtered list, so
 * filters called in sequence stack, and a null list stays null.
 */
package com.elnodor.android.mapbook.pojos.v3.rx

import android.text.TextUtils
import com.elnodor.android.mapbook.pojos.v3.MosaicResponse
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayloadMeta
import com.elnodor.android.mapbook.pojos.v3.fha.GenericPayload
import java.util.Date
import java.util.Locale

class RxMosaicResponse : MosaicResponse<RxMetaData, GenericPayload<FhaPayloadMeta>>() {

    fun filterOutInvalidData() {
        data = data?.filter { !TextUtils.isEmpty(it.meta?.season) }
    }

    fun filterForPlanting() {
        data = data?.filter {
            // Substring match, so both "planting-corn" and "replanting" pass.
            it.meta?.activityType?.toLowerCase(Locale.US)?.contains("planting") == true
        }
    }

    fun filterForFertilizer() {
        data = data?.filter {
            it.meta?.activityType?.toLowerCase(Locale.US)?.contains("fertility") == true
        }
    }

    fun filterForCropProtection() {
        // Case is ignored, but the whole type must equal one entry: "application-fungicide-x"
        // fails.
        val cropProtectionTypes = listOf("application-fungicide", "application-insecticide", "application-herbicide", "application-growthregulator")
        this.data = data?.filter {
            cropProtectionTypes.any { type -> type.equals(it.meta?.activityType, true) }
        }
    }

    fun getGeoUri(index: Int): String? {
        // A null list counts as size -1, so a null list gives null for any non-negative index.
        return if ((data?.size ?: -1) <= index) {
            null
        } else {
            data?.get(index)?.payload?.get(0)?.uri
        }
    }

    fun getEventDate(index: Int): Date? {
        return data?.getOrNull(index)?.eventDate
    }
}
