/*
 * Holds a location's geometry, with coordinates kept as a nullable string.
 */
package com.elnodor.android.camel.locations

data class LocationGeometry(
    val coordinates: String?
)
