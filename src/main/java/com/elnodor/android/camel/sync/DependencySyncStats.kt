/*
 * Records one named sync run: start, end, outcome, optional id.
 */
package com.elnodor.android.camel.sync

class DependencySyncStats(
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val success: Boolean,
    var id: Int? = null
)
