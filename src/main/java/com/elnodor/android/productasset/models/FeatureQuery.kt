/*
 * Query body whose UUID list Gson writes under the key entityUuidIn.
 */
package com.elnodor.android.productasset.models

import com.google.gson.annotations.SerializedName

data class FeatureQuery(
    @SerializedName("entityUuidIn")
    val entityUuidIn: List<String>
)
