/*
 * Gson response model holding keyed config values and an as-of string.
 */
package com.elnodor.android.betaconfig.pojos

import com.google.gson.annotations.SerializedName

class ConfigValues(
    @SerializedName("config-values-with-reason")
    var configValuesWithReason: List<ConfigValue>? = null,
    @SerializedName("as-of")
    var asOf: String? = null
)
