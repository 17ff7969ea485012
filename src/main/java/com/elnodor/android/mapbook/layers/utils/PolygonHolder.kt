package com.elnodor.android.mapbook.layers.utils

import com.elnodor.android.mapbook.maps.PolygonProxy
import com.cocoahero.android.geojson.Feature

/**
 * `PolygonHolder` constructor
 *
 * @param polygons rendered polygons
 * @param feature  related geo feature
 */
class PolygonHolder (@JvmField val polygons: List<PolygonProxy>, @JvmField val feature: Feature)
