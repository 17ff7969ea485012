/*
 * Mosaic metadata; Gson fills cciVariability from the hyphenated JSON key cci-variability.
 */
package com.elnodor.android.fha.models

import com.google.gson.annotations.SerializedName

class MosaicMeta(
        @SerializedName("cci-variability")
        val cciVariability: Double
)
