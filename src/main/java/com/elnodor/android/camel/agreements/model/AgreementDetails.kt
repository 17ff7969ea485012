/*
 * Serializable metadata and content links for one agreement document; every field is nullable, so
 * callers must handle missing values.
 */
package com.elnodor.android.camel.agreements.model

import java.io.Serializable

data class AgreementDetails(
    val id: String?,
    val documentType: String?,
    val versionNumber: Int?,
    val countryCode: String?,
    val language: String?,
    val blurb: String?,
    val htmlContentUrl: String?,
    val pdfContentUrl: String?
) : Serializable
