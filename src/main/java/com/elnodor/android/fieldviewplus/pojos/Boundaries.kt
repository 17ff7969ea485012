/*
 * Holds one seeding entry for Gson: the planting population, the time in epoch milliseconds, and
 * the hybrid name.
 */
package com.elnodor.android.fieldviewplus.pojos

import com.google.gson.annotations.SerializedName

data class Boundaries(
    val population: Double,
    @SerializedName(value = "millisecondsSinceEpoch")
    val millisecondsSinceEpoch: Long,
    val hybrid: String
)
