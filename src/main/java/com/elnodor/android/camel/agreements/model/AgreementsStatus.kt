/*
 * Accepted and outstanding agreement groups, both nullable; generateAdapter asks Moshi to use a
 * generated adapter for this class.
 */
package com.elnodor.android.camel.agreements.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AgreementsStatus(
    val acceptedAgreements: Agreements?,
    val outstandingAgreements: Agreements?
) : Serializable
