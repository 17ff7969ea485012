package com.elnodor.android.mapbook.layers.utils

import com.elnodor.android.mapbook.layers.pojos.ssurgo.GeoZone
import com.elnodor.android.mapbook.maps.PolygonProxy

/**
 * `PolygonZoneHolder` constructor
 *
 * @param polygons rendered polygons
 * @param zone  related geo zone
 */
class PolygonZoneHolder (val polygons: List<PolygonProxy>, val zone: GeoZone)
