package com.elnodor.android.reporting.rest

import com.google.gson.annotations.SerializedName

/**
 * Because operationIds is an Array, the generated equals and hashCode compare it by reference, not
 * by content.
 */
data class YieldAnalysisReportRequest(@SerializedName("reportFileType") val reportFileType: String?,
                                      @SerializedName("operationIds") val operationIds: Array<String>?,
                                      @SerializedName("seasonCode") val seasonCode: String?,
                                      @SerializedName("dataGroupedBy") val dataGroupedBy: String?,
                                      @SerializedName("sortType") val sortType: String?,
                                      @SerializedName("sortAscending") val sortAscending: Boolean)
