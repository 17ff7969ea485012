/*
 * Gson-mapped EULA document: its identity, version, country and language, a short blurb, and links
 * to HTML and PDF content.
 */
package com.elnodor.growers.android.models

import com.google.gson.annotations.SerializedName

data class Eula(
    @SerializedName("id")
    var id: String?,
    @SerializedName("documentType")
    var documentType: String?,
    @SerializedName("versionNumber")
    var versionNumber: Int = 0,
    @SerializedName("countryCode")
    var countryCode: String?,
    @SerializedName("language")
    var language: String?,
    @SerializedName("blurb")
    var blurb: String?,
    @SerializedName("htmlContentUrl")
    var htmlContentUrl: String?,
    @SerializedName("pdfContentUrl")
    var pdfContentUrl: String?
)
