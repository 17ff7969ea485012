/*
 * Nullable moisture, wet mass and area, without update times, sources or dates.
 */
package com.elnodor.android.yieldanalysis.models

data class FieldPreAdjustmentsReport(
    val moisture: Double?,
    val wetMass: Double?,
    val area: Double?,
)
