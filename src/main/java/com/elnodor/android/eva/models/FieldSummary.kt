/*
 * All properties are nullable except area, whose unit is a separate string.
 */
package com.elnodor.android.eva.models

data class FieldSummary(
    var farmName: String?,
    var operationName: String?,
    var growerName: String?,
    var area: Double,
    var areaUnits: String?,
)
