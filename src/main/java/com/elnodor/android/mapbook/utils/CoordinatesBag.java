/*
 * Parses one GeoJSON geometry string of type Polygon or MultiPolygon into map data: bounds
 * covering every ring, polygon options with outer ring and holes for drawing, and a zoom level
 * that fits those bounds into a map of given pixel size. Parsing happens once in the constructor,
 * the getters reread the stored coordinates array on every call, and calculateZoom builds on
 * getLatLngBounds.
 */
package com.elnodor.android.mapbook.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class to extract data more easily from geo-json coordinates
 */
public class CoordinatesBag {

    private static final String TAG = CoordinatesBag.class.getSimpleName();

    private static final String TYPE_POLYGON = "Polygon";
    private static final String TYPE_MULTI_POLYGON = "MultiPolygon";
    private static final String JSON_TYPE = "type";
    private static final String JSON_COORDINATES = "coordinates";

    private final JsonArray coordinates;
    private final String type;
    private final int strokeColor;
    private final int fillColor;
    private final float tileSizePx;

    public CoordinatesBag(Context context, String geoJson) {
        final Resources resources = context.getResources();
        JsonParser parser = new JsonParser();
        // The string must be a JSON object with "coordinates" and "type" members; malformed JSON
        // or a missing member makes construction throw.
        JsonObject jsonObject = parser.parse(geoJson).getAsJsonObject();
        coordinates = jsonObject.get(JSON_COORDINATES).getAsJsonArray();
        type = jsonObject.get(JSON_TYPE).getAsString();
        strokeColor = resources.getColor(R.color.common_white);
        fillColor = resources.getColor(R.color.common_white_70);

//      Calculate tile size from density (in DPI)
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160 dpi, so a 320 dpi screen gives 256 * 2 = 512 pixels per world
        // tile.
        tileSizePx = TILE_SIZE_DP * ( ((float) displayMetrics.densityDpi) / DisplayMetrics.DENSITY_DEFAULT );
    }

    private static final double MAX_ZOOM = 19;
    private static final int TILE_SIZE_DP = 256;
    private static final double LN2 = .693;

/**
 * Calculate the maximum zoom level (at most 19), to use for a given geoJSon structure and map size.
 * If there are no coordinates in the geoJSON, the maximum zoom (19) will be used.
 *
 * @param widthPx The width in pixels.
 * @param heightPx The height in pixels.
 * @return The maximum zoom level (at most 19) to show the whole geoJSON, if possible.
 */
    public float calculateZoom(double widthPx, double heightPx) {

        LatLngBounds latLngBounds = getLatLngBounds();
        if (latLngBounds == null) {
            return (float)MAX_ZOOM;
        }
        LatLng northeast = latLngBounds.northeast;
        LatLng southwest = latLngBounds.southwest;

        // Latitude span is measured in Mercator space as a share of the full projected height of
        // π, because equal degree steps grow taller toward the poles.
        double latFraction = (latRad(northeast.latitude) - latRad(southwest.latitude)) / Math.PI;

        double lngDiff = northeast.longitude - southwest.longitude;
        // A negative difference means the bounds cross the 180th meridian: southwest 170 and
        // northeast -170 give -340, plus 360 is 20 degrees, a fraction of about 0.056.
        double lngFraction = ((lngDiff < 0) ? (lngDiff + 360) : lngDiff) / 360;

        // Each axis gets its own zoom and the smaller one wins, so the shape fits both ways.
        // Example: width 1080 px, tile 512 px and lngFraction 0.01 give log2(1080 / 512 / 0.01) ≈
        // 7.72, floored to 7.
        double latZoom = zoom(heightPx, tileSizePx, latFraction);
        double lngZoom = zoom(widthPx, tileSizePx, lngFraction);

        // A single point yields a zero fraction, which makes both zooms infinite, so the cap of 19
        // applies.
        return (float)Math.min(Math.min(latZoom, lngZoom), MAX_ZOOM);
    }

    public LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Polygon coordinates are a list of rings, and MultiPolygon adds one more level, a list of
        // such polygons. Every ring, holes included, widens the bounds.
        switch (type) {
            case TYPE_POLYGON:
                for (int i = 0; i < coordinates.size(); i++) {
                    final JsonArray polygon = coordinates.get(i).getAsJsonArray();
                    builderAddLatLngs(polygon, builder);
                }
                break;
            case TYPE_MULTI_POLYGON:
                for (int i = 0; i < coordinates.size(); i++) {
                    final JsonArray multiPolygon = coordinates.get(i).getAsJsonArray();
                    for (int j = 0; j < multiPolygon.size(); j++) {
                        final JsonArray polygon = multiPolygon.get(j).getAsJsonArray();
                        builderAddLatLngs(polygon, builder);
                    }
                }
                break;
            default:
                Log.e(TAG, "Unexpected type: " + type);
        }
        LatLngBounds latLngBounds = null;
        try {
            // build throws IllegalStateException when nothing was included, such as for an empty
            // array or an unknown type; that case becomes a null result.
            latLngBounds = builder.build();
        } catch (IllegalStateException exception) {
            //noop if bounds can't be calculated
            return null;
        }
        return latLngBounds;
    }

    public List<PolygonOptions> getPolygonOptionsList() {
        List<PolygonOptions> polygonOptionsList = new ArrayList<>();
        switch (type) {
            case TYPE_POLYGON:
                // For Polygon the whole coordinates array is one polygon, and for MultiPolygon
                // each element is one; any other type gives an empty list.
                polygonOptionsList.add(getPolygonOptions(coordinates));
                break;
            case TYPE_MULTI_POLYGON:
                for (int i = 0; i < coordinates.size(); i++) {
                    polygonOptionsList.add(getPolygonOptions(coordinates.get(i).getAsJsonArray()));
                }
                break;
            default:
                break;
        }
        return polygonOptionsList;
    }

    private void builderAddLatLngs(JsonArray polygon, LatLngBounds.Builder builder) {
        for (int j = 0; j < polygon.size(); j++) {
            // GeoJSON positions list longitude first, so index 1 is latitude and index 0 is
            // longitude.
            final double lat = polygon.get(j).getAsJsonArray().get(1).getAsDouble();
            final double lng = polygon.get(j).getAsJsonArray().get(0).getAsDouble();
            builder.include(new LatLng(lat, lng));
        }
    }

    private PolygonOptions getPolygonOptions(JsonArray polygon) {
        PolygonOptions polygonOptions = new PolygonOptions()
            .fillColor(fillColor)
            .strokeColor(strokeColor)
            .strokeWidth(3);
        for (int i = 0; i < polygon.size(); i++) {
            List<LatLng> latLngList = getLatLngs(polygon.get(i).getAsJsonArray());
            // The first ring is the outer boundary, and every later ring is drawn as a hole.
            if (i == 0) {
                polygonOptions.addAll(latLngList);
            } else {
                polygonOptions.addHole(latLngList);
            }
        }
        return polygonOptions;
    }

    private List<LatLng> getLatLngs(JsonArray coordinateGroup) {
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < coordinateGroup.size(); i++) {
            final double lat = coordinateGroup.get(i).getAsJsonArray().get(1).getAsDouble();
            final double lng = coordinateGroup.get(i).getAsJsonArray().get(0).getAsDouble();
            latLngList.add(new LatLng(lat, lng));
        }
        return latLngList;
    }

    /**
     * @return Compute the Mercator projection transformation of a latitude.
     */
    private double latRad(double lat) {
        double sin = Math.sin(lat * Math.PI / 180);
        double coordinate = Math.log((1 + sin) / (1 - sin)) / 2;
        // Clamps the projected value to ±π before halving, so latitudes near the poles, where the
        // log grows without bound, map into [-π/2, π/2].
        return Math.max(Math.min(coordinate, Math.PI), -Math.PI) / 2;
    }

    private double zoom(double mapPx, double worldPx, double fraction) {
        // Dividing by LN2 turns the natural log into log base 2, since each zoom step doubles the
        // world's pixel width; flooring keeps the shape fully visible.
        return Math.floor(Math.log(mapPx / worldPx / fraction) / LN2);
    }
}
