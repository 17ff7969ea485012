/*
 * Body posted to the yield-analysis endpoint. The file type, grouping and sort type are plain
 * strings, and operationIds lists the operations to include. sortAscending is the only field that
 * cannot be null.
 */
package com.elnodor.android.reporting.rest

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YieldAnalysisReportRequest(@SerializedName("reportFileType") val reportFileType: String?,
                                      @SerializedName("operationIds") val operationIds: Array<String>?,
                                      @SerializedName("seasonCode") val seasonCode: String?,
                                      @SerializedName("dataGroupedBy") val dataGroupedBy: String?,
                                      @SerializedName("sortType") val sortType: String?,
                                      @SerializedName("sortAscending") val sortAscending: Boolean)
