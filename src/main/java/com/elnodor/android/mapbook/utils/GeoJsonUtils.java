/*
 * Computes map bounds for a GeoJSON layer. The layer's own bounding box is used when present;
 * otherwise the points of its first feature are folded into a LatLngBounds builder, and
 * multi-polygons run the single-polygon step for each member polygon. A layer with no features, or
 * whose first feature is neither Polygon nor MultiPolygon, gives null.
 */
package com.elnodor.android.mapbook.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.geojson.GeoJsonFeature;
import com.google.maps.android.geojson.GeoJsonGeometry;
import com.google.maps.android.geojson.GeoJsonLayer;
import com.google.maps.android.geojson.GeoJsonMultiPolygon;
import com.google.maps.android.geojson.GeoJsonPolygon;

import java.util.Iterator;
import java.util.List;

/**
 * Utilities for GeoJsonLayers
 */

public final class GeoJsonUtils {

    private static final String POLYGON = "Polygon";
    private static final String MULTI_POLYGON = "MultiPolygon";

    private GeoJsonUtils() {
        // Prevent instantiation
    }

    public static LatLngBounds calculateLatLngBounds(GeoJsonLayer geoJsonLayer) {
        LatLngBounds latLngBounds = geoJsonLayer.getBoundingBox();
        if (latLngBounds != null) {
            return latLngBounds;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Only the first feature is used to compute the bounds
        final Iterator<GeoJsonFeature> geoJsonFeatures = geoJsonLayer.getFeatures().iterator();
        if (geoJsonFeatures.hasNext()) {
            GeoJsonGeometry geometry = geoJsonFeatures.next().getGeometry();
            if (geometry.getType().equals(POLYGON)) {
                calculatePolygonBounds(builder, (GeoJsonPolygon) geometry);
                // build throws IllegalStateException if no point was included, for instance when
                // the polygon has no coordinates.
                return builder.build();
            } else if (geometry.getType().equals(MULTI_POLYGON)) {
                calculateMultiPolygonBounds(builder, (GeoJsonMultiPolygon) geometry);
                return builder.build();
            }
        }
        return null;
    }

    private static void calculateMultiPolygonBounds(LatLngBounds.Builder builder, GeoJsonMultiPolygon geometry) {
        // A null or empty polygon list adds nothing, so the build that follows sees an empty
        // builder.
        final List<GeoJsonPolygon> polygons = geometry.getPolygons();
        if (polygons != null && !polygons.isEmpty()) {
            for (GeoJsonPolygon polygon : polygons) {
                calculatePolygonBounds(builder, polygon);
            }
        }
    }

    private static void calculatePolygonBounds(LatLngBounds.Builder builder, GeoJsonPolygon polygon) {
        final List<? extends List<LatLng>> coordinates = polygon.getCoordinates();
        // Every ring, holes included, is added to the bounds.
        for (List<LatLng> latLngList : coordinates) {
            for (LatLng latLng : latLngList) {
                builder.include(latLng);
            }
        }
    }

}
