/*
 * A config value as a string, with its type, source and source key.
 */
package com.elnodor.android.betaconfig.pojos

data class ValueWithReason  (
    var source: String? = null,
    var sourceKey: String? = null,
    var valueType: String? = null,
    var value: String? = null
)
