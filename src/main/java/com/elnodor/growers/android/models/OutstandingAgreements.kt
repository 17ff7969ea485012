/*
 * Gson fills this from the JSON keys "eula" and "pp"; a key that is absent leaves its field null.
 */
package com.elnodor.growers.android.models

import com.google.gson.annotations.SerializedName

data class OutstandingAgreements (
    @SerializedName("eula")
    var eula: Eula?,
    @SerializedName("pp")
    var privacyPolicy: PrivacyPolicy?
)
