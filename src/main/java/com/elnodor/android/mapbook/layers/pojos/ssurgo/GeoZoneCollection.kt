/*
 * Wraps a list of soil zones as a single value.
 */
package com.elnodor.android.mapbook.layers.pojos.ssurgo

data class GeoZoneCollection(val geoZones : List<GeoZone>)
