/*
 * Holds a location's descriptive fields, all nullable, with area as a FloatValue.
 */
package com.elnodor.android.camel.locations

import com.elnodor.android.camel.units.FloatValue

data class LocationProperties (
    val name: String?,
    val taxon: String?,
    val tenantId: String?,
    val locationTypeId: String?,
    val area: FloatValue?
)
