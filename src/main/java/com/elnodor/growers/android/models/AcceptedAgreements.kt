/*
 * Holds the accepted EULA and privacy policy, each nullable, as Gson maps them.
 */
package com.elnodor.growers.android.models

import com.google.gson.annotations.SerializedName

data class AcceptedAgreements(
    @SerializedName("eula")
    var eula: Eula?,
    @SerializedName("pp")
    var privacyPolicy: PrivacyPolicy?
)
