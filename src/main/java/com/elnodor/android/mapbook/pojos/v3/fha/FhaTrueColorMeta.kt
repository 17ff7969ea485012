package com.elnodor.android.mapbook.pojos.v3.fha

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Metadata of a true-colour image event: the date the image was taken, its product and how much of
 * it is masked.
 */
class FhaTrueColorMeta {

    @SerializedName("reference-date")
    var referenceDate: Date? = null

    var product: String? = null

    @SerializedName("mask-percentages")
    var maskPercentages: FhaMetaMaskPercentages? = null
}
