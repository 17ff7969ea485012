/*
 * Mutable data class pairing a field's identifiers with its centroid coordinates.
 */
package com.elnodor.android.weather.pojos.v3

data class RadarField(
        var fieldId: String?,
        var fieldUuid: String?,
        var fieldCentroidLatitude: Double,
        var fieldCentroidLongitude: Double
)
