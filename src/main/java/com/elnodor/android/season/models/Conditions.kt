/*
 * Mutable data class of nullable crop and activity codes plus start and end strings.
 */
package com.elnodor.android.season.models

data class Conditions (
    var cropCode: String? = null,
    var activityGeopoliticalCode: String? = null,
    var activityTypeCode: String? = null,
    var start: String? = null,
    var end: String? = null
)
