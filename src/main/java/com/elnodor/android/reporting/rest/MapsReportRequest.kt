/*
 * Body of the maps report POST in ReportsRestServer.Apis. It names the field, season, map layer
 * type and an optional nested application. Gson and Moshi both serialize it with the same keys.
 */
package com.elnodor.android.reporting.rest

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapsReportRequest(@SerializedName("fieldUuid") val fieldUuid: String?,
                             @SerializedName("seasonCode") val seasonCode: String?,
                             @SerializedName("mapLayerType") val mapLayerType: String?,
                             @SerializedName("application") val application: MapLayerApplication?)
