/*
 * Holds one nullable text value for each of twenty-three named categories, such as yield,
 * moisture, planter, combine and weather readings, in a single immutable value object.
 */
package com.elnodor.growers.android.models

/**
 * As a data class, two instances are equal only when all twenty-three fields match, null included,
 * and copy() replaces chosen fields while keeping the rest.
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
