/*
 * Per-crop record of three adjustment values, each nullable and paired with its own update time
 * and source, plus separate canonical values, a required crop id and two required modification
 * dates.
 */
package com.elnodor.android.yieldanalysis.models

import java.util.Date

data class CropAdjustmentsReport(
    val nominalMoisture: Double?,
    val nominalMoistureUpdatedAt: Date?,
    val nominalMoistureSource: String?,
    val nominalWeight: Double?,
    val nominalWeightUpdatedAt: Date?,
    val nominalWeightSource: String?,
    val shrinkFactor: Double?,
    val shrinkFactorUpdatedAt: Date?,
    val shrinkFactorSource: String?,
    val cropId: String,
    val lastModified: Date,
    val localModifiedDate: Date,
    val nominalWeightCanonical: Double?,
    val nominalMoistureCanonical: Double?,
    val shrinkFactorCanonical: Double?,
) {
}
