/*
 * Request body naming an agreement document, when it was accepted and which client source sent it.
 */
package com.elnodor.growers.android.models

import com.google.gson.annotations.SerializedName

class AgreementRequest {

    @SerializedName("documentId")
    var documentId: String? = null
    @SerializedName("acceptedAt")
    var acceptedAt: String? = null

    companion object {
        const val SOURCE = "android"
    }

    @SerializedName("source")
    var source: String? = null
}
