/*
 * Turns GeoJSON polygons into LatLng rings, works out area in square meters, builds circles in
 * degree space, and reads a soil map-unit key from feature properties. getPolygons flattens a
 * FeatureCollection or a single Feature into pairs holding either a Polygon or a MultiPolygon.
 * GeoJSONObject.computeArea sums those pairs through Polygon.computeArea, which subtracts the hole
 * rings from the outer ring. Geometry types other than Polygon and MultiPolygon contribute
 * nothing.
 */
package com.elnodor

import com.cocoahero.android.geojson.Feature
import com.cocoahero.android.geojson.FeatureCollection
import com.cocoahero.android.geojson.GeoJSONObject
import com.cocoahero.android.geojson.MultiPolygon
import com.cocoahero.android.geojson.Polygon
import com.cocoahero.android.geojson.Ring
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

import kotlin.math.cos

import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.util.GeometricShapeFactory

const val EARTH_CIRCUNFERENCE_METERS = 40075000.0
const val EARTH_DEGREE_TO_METERS = 111320.0

/**
 * Ring 0 is taken as the outer boundary; a polygon with no rings throws IndexOutOfBoundsException.
 */
fun Polygon.getBounds() = mutableListOf<LatLng>().apply {
    (rings[0] as Ring).positions
        .forEach { position -> position.run { add(LatLng(latitude, longitude)) } }
}

/**
 * Every ring after index 0 is treated as a hole.
 */
fun Polygon.getHoles() = mutableListOf<List<LatLng>>().apply {
    (1 until rings.size).forEach { index ->
        val ring = rings[index] as Ring
        mutableListOf<LatLng>().apply {
            ring.positions.forEach { position ->
                position.run { add(LatLng(latitude, longitude)) }
            }
        }.also { ret -> add(ret) }
    }
}

fun Polygon.computeArea(): Double {
    var area = SphericalUtil.computeArea(getBounds())
    // Holes are subtracted; for example, an outer ring of 1000 m² with one 200 m² hole gives 800
    // m².
    getHoles().forEach { holeBounds -> area -= SphericalUtil.computeArea(holeBounds) }
    return area
}

fun GeoJSONObject.computeArea() = getPolygons()?.sumOf { pair ->
    var area = 0.0
    // A null pair, or a side that is null, adds 0.0 to the sum.
    pair?.first?.run {
        area += computeArea()
    }
    pair?.second?.run {
        polygons.onEach { polygon ->
            area += polygon.computeArea()
        }
    }
    area
} ?: 0.0

/**
 * A non-null result comes only from a FeatureCollection or a Feature; any other object gives null,
 * so computeArea returns 0.0.
 */
fun GeoJSONObject.getPolygons(): List<Pair<Polygon?, MultiPolygon?>?>? {
    return when (this) {
        is FeatureCollection -> mutableListOf<Pair<Polygon?, MultiPolygon?>?>().also { pairs ->
            features?.onEach { feature ->
                feature.geometry.run {
                    when (type) {
                        "Polygon" -> {
                            // Features of any other geometry type are skipped.
                            pairs.add(Pair(this as Polygon, null))
                        }
                        "MultiPolygon" -> {
                            pairs.add(Pair(null, this as MultiPolygon))
                        }
                    }
                }
            }
        }
        is Feature -> listOf(pair())
        else -> null
    }
}

/**
 * Exactly one side of the returned pair is set; any other geometry type gives null.
 */
fun Feature.pair(): Pair<Polygon?, MultiPolygon?>? {
    return when (geometry.type) {
        "Polygon" -> {
            Pair(geometry as Polygon, null)
        }
        "MultiPolygon" -> {
            Pair(null, geometry as MultiPolygon)
        }
        else -> null
    }
}

fun LatLng.toGeoJsonCircle(radiusInMeters: Int): org.locationtech.jts.geom.Polygon {
    require(radiusInMeters > 0) { "Radius must be greater than 0" }

    val geometricShapeFactory = GeometricShapeFactory()
    geometricShapeFactory.setCentre(Coordinate(longitude, latitude)) // Coordinate is (x, y) which is (longitude, latitude)
    // Diameter converted from meters to degrees; a degree of longitude shrinks with the cosine of the latitude
    geometricShapeFactory.setHeight((radiusInMeters * 2).toDouble() / EARTH_DEGREE_TO_METERS)
    // For example, at latitude 60 the cosine is 0.5, so one degree of longitude is about 55660 m;
    // a 100 m radius gives a width near 0.0036° and a height near 0.0018°.
    geometricShapeFactory.setWidth(
        (radiusInMeters * 2).toDouble() / (EARTH_CIRCUNFERENCE_METERS * cos(
            Math.toRadians(latitude)
        ) / 360)
    )
    // The circle is approximated by a 64-point polygon.
    geometricShapeFactory.setNumPoints(64)
    return geometricShapeFactory.createCircle()
}

/**
 * Gives -1 when the feature or its properties are null, or when the key is missing or cannot be
 * read as a number.
 */
val Feature?.mukey get() = this?.properties?.optLong("mukey", -1L) ?: -1L
