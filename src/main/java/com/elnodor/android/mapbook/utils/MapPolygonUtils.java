package com.elnodor.android.mapbook.utils;

import com.elnodor.android.mapbook.maps.PolygonProxy;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.PolyUtil;

import java.util.List;

/**
 * Map utilities for convenience on polygons, that are not part of the core Google Maps API
 */

public final class MapPolygonUtils {

    private MapPolygonUtils() {
        // Prevent instantiation
    }

    /**
     * Checks if the latLng point is within the outer polygon boundaries and not inside any of its holes
     *
     * @param latLng The point to check
     * @param polygon The polygon to check within
     */
    public static boolean containsLocation(LatLng latLng, Polygon polygon) {
        // false selects straight (non-geodesic) edges between vertices.
        boolean containsLocation = PolyUtil.containsLocation(latLng, polygon.getPoints(), false);
        final List<List<LatLng>> holes = polygon.getHoles();
        // Holes are checked only when the point is inside the outer ring; the first hole
        // containing it makes the result false.
        if (containsLocation && holes != null) {
            for (List<LatLng> hole : holes) {
                if (PolyUtil.containsLocation(latLng, hole, false)) {
                    containsLocation = false;
                    break;
                }
            }
        }
        return containsLocation;
    }

    /**
     * Checks if the latLng point is within the outer polygon boundaries and not inside any of its holes
     *
     * @param latLng The point to check
     * @param polygonProxy The polygon to check within
     */
    public static boolean containsLocation(LatLng latLng, PolygonProxy polygonProxy) {
        // Same rule as the Polygon overload, reading points and holes from the proxy.
        boolean containsLocation = PolyUtil.containsLocation(latLng, polygonProxy.getPoints(), false);
        final List<List<LatLng>> holes = polygonProxy.getHoles();
        if (containsLocation && holes != null) {
            for (List<LatLng> hole : holes) {
                if (PolyUtil.containsLocation(latLng, hole, false)) {
                    containsLocation = false;
                    break;
                }
            }
        }
        return containsLocation;
    }
}
