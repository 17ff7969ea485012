/*
 * Per-field record of area, wet mass and moisture, each nullable with its own update time and
 * source, plus two required modification dates.
 */
package com.elnodor.android.yieldanalysis.models

import java.util.Date

data class FieldAdjustmentsReport(
    val area: Double?,
    val areaUpdatedAt: Date?,
    val areaSource: String?,
    val wetMass: Double?,
    val wetMassUpdatedAt: Date?,
    val wetMassSource: String?,
    val moisture: Double?,
    val moistureUpdatedAt: Date?,
    val moistureSource: String?,
    val lastModified: Date,
    val localModifiedDate: Date,
)
