/*
 * Pairs accepted and outstanding agreements; Gson leaves either null when its key is missing.
 */
package com.elnodor.growers.android.models

import com.google.gson.annotations.SerializedName

data class AgreementsResponse(
    @SerializedName("acceptedAgreements")
    var acceptedAgreements: AcceptedAgreements?,
    @SerializedName("outstandingAgreements")
    var outstandingAgreements: OutstandingAgreements?
)
