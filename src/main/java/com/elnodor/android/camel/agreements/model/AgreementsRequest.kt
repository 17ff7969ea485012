/*
 * Acceptance payload for one document; source defaults to "android".
 */
package com.elnodor.android.camel.agreements.model

data class AgreementsRequest(
    val documentId: String,
    val acceptedAt: String,
    val source: String = "android",
    val deviceIdentifier: String? = null
)
