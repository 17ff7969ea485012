/*
 * Groups the EULA and privacy policy summaries; the JSON key "pp" fills privacyPolicy.
 */
package com.elnodor.android.camel.agreements.model

import com.squareup.moshi.Json
import java.io.Serializable

data class Agreements(
    val eula: AgreementSummary?,
    @Json(name = "pp") val privacyPolicy: AgreementSummary?
) : Serializable
