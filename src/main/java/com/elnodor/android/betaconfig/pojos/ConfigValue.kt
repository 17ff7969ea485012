/*
 * Gson model pairing one hyphen-named config key with its value and reason.
 */
package com.elnodor.android.betaconfig.pojos

import com.google.gson.annotations.SerializedName

data class ConfigValue (
    @SerializedName("config-key")
    var configKey: String? = null,
    @SerializedName("value-with-reason")
    var valueWithReason: ValueWithReason? = null
)
