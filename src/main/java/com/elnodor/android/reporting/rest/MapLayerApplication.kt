/*
 * Serializable holder for an application's name and start and end times. Gson and Moshi map it to
 * the same JSON keys, and every field may be null.
 */
package com.elnodor.android.reporting.rest

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MapLayerApplication(@SerializedName("name") val name: String?,
                               @SerializedName("startTime") val startTime: Long?,
                               @SerializedName("endTime") val endTime: Long?) : Serializable
