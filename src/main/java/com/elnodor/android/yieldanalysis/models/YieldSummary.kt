/*
 * Aggregated yield figures for one crop and season, with each total's unit held as a separate
 * nullable string.
 */
package com.elnodor.android.yieldanalysis.models

data class YieldSummary(
    val cropName: String?,
    val seasonCode: String?,
    val productType: String?,
    val totalArea: Double,
    val areaUnit: String?,
    val totalDryMass: Double,
    val massUnit: String?,
    val avgMoisture: Double,
    val avgYield: Double,
    val nominalWeight: Double
)
