package com.elnodor.android.reporting.rest

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys are the JSON field names sent to the maps endpoint.
 */
data class MapsReportRequest(@SerializedName("fieldUuid") val fieldUuid: String?,
                             @SerializedName("seasonCode") val seasonCode: String?,
                             @SerializedName("mapLayerType") val mapLayerType: String?,
                             @SerializedName("application") val application: MapLayerApplication?)
