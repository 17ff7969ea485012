package com.elnodor.android.mapbook.layers.utils;

import com.elnodor.android.mapbook.maps.PolygonProxy;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Compare PolygonHolder based on the GeoJSON points they contain. <br/><br/>
 *
 * Order them in descending "visual" way. Topmost polygon should be first in the list, etc.
 */
public class PolygonComparator implements Comparator<PolygonHolder> {

    /**
     * Latitudes closer than 0.00004 degrees (about 4.5 m) count as equal, and longitude then
     * decides. When holders are compared, latitudes in the same band of that size count as equal.
     */
    private static final double TOLERANCE = 0.00004;

    @Override
    public int compare(PolygonHolder lhs, PolygonHolder rhs) {
        List<LatLng> lhsLatLngLine = new ArrayList<>();
        List<LatLng> rhsLatLngLine = new ArrayList<>();

        for (PolygonProxy proxy : lhs.polygons) {
            lhsLatLngLine.addAll(proxy.getPoints());
        }

        for (PolygonProxy proxy : rhs.polygons) {
            rhsLatLngLine.addAll(proxy.getPoints());
        }

        LatLng lhsHighestPoint = findHigherPoint(lhsLatLngLine);
        LatLng rhsHighestPoint = findHigherPoint(rhsLatLngLine);

        // This is null only when a holder has no points at all.
        if (lhsHighestPoint == null || rhsHighestPoint == null) {
            return 0;
        } else {
            long lhsBand = (long) Math.floor(lhsHighestPoint.latitude / TOLERANCE);
            long rhsBand = (long) Math.floor(rhsHighestPoint.latitude / TOLERANCE);
            if (lhsBand == rhsBand) {
                return Double.compare(lhsHighestPoint.longitude, rhsHighestPoint.longitude);
            } else {
                return Long.compare(rhsBand, lhsBand);
            }
        }
    }

    /**
     * Find the highest latitude on the list of LatLng
     *
     * @param latlngLine list non sorted containing the lat + lngs that create a polygon
     *
     * @return a LatLng object that is the highest point
     */
    private LatLng findHigherPoint(List<LatLng> latlngLine) {
        LatLng highestPoint = null;

        if (latlngLine == null) {
            return null;
        } else if (latlngLine.size() == 1) {
            return latlngLine.get(0);
        }

        for (LatLng point : latlngLine) {
            if (highestPoint == null) {
                highestPoint = point;
            }
            // The tolerance is measured against the current best point, so a chain of small
            // latitude steps can drift past it.
            if (Math.abs(point.latitude - highestPoint.latitude) < TOLERANCE) {
                if (point.longitude < highestPoint.longitude) {
                    highestPoint = point;
                }
            } else if (point.latitude > highestPoint.latitude) {
                highestPoint = point;
            }
        }
        return highestPoint;
    }
}
