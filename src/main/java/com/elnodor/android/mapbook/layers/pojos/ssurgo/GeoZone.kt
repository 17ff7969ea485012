/*
 * One soil zone: its GeoJSON geometry plus layer type, color, area and value.
 */
package com.elnodor.android.mapbook.layers.pojos.ssurgo

import com.elnodor.android.mapbook.layers.layers.SoilSsurgoLayer
import com.cocoahero.android.geojson.Geometry

data class GeoZone(val type: SoilSsurgoLayer.Type, val color: Int, val area: Area, val value: String, val geometry: Geometry)
