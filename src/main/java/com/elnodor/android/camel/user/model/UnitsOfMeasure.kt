/*
 * Holds one unit-of-measure string for each measured quantity, such as yield, wind or row spacing.
 * Every field is nullable, so callers must handle a missing unit.
 */
package com.elnodor.android.camel.user.model

/**
 * As a data class, two instances are equal only when all twenty-three unit strings match, and copy
 * can replace one unit while keeping the rest.
 */
data class UnitsOfMeasure(
    val yield: String?,
    val combineMeasurementsFlowSensorLag: String?,
    val equipmentSpeed: String?,
    val planterSeederMeasurementsStopDelay: String?,
    val dryFertilizerApplication: String?,
    val soilCationExchangeCapacity: String?,
    val growingDegreeUnits: String?,
    val planterSeederMeasurementsSeedExit: String?,
    val moisture: String?,
    val liquidFertilizerApplication: String?,
    val singulation: String?,
    val planterSeederMeasurementsStartDelay: String?,
    val wind: String?,
    val combineMeasurementsMoistureLag: String?,
    val airTemperature: String?,
    val planterSeederMeasurementsWheelDistance: String?,
    val tractorGpsMeasurements: String?,
    val population: String?,
    val rowSpacing: String?,
    val precipitation: String?,
    val probabilityOfPrecipitation: String?,
    val landArea: String?,
    val combineMeasurementsGpsOffsets: String?
)
