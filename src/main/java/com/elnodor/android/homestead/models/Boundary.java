/*
 * Wraps one GeoJSON geometry kept as text in a single string field; each constructor either stores
 * the JSON it is given as text or writes a JTS geometry out as GeoJSON. Every accessor parses that
 * text again, first into an org.json JSONObject and then through GeoJSONReader into a JTS
 * Geometry. Because of this, unreadable or null text shows up as a null geometry, the type
 * Unknown, an empty coordinate list or NaN rather than as an exception. Coordinates keep GeoJSON
 * order, with x as longitude and y as latitude.
 */
package com.elnodor.android.homestead.models;

import com.elnodor.android.log.Log;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.impl.CoordinateArraySequence;
import org.wololo.jts2geojson.GeoJSONReader;
import org.wololo.jts2geojson.GeoJSONWriter;

public class Boundary implements Serializable
{
    private static final String TAG = Boundary.class.getSimpleName();
    public static final String POINT = "Point";
    public static final String POLYGON = "Polygon";
    public static final String MULTIPOLYGON = "MultiPolygon";
    public static final String UNKNOWN = "Unknown";

    /**
     * GeoJSON text, the object's only state and what gets serialized.
     */
    private String boundary;

    public Boundary() {
    }

    /**
     * Builds a single-point geometry with x as longitude, so (-93.5, 41.9) is stored as a Point
     * whose getLongitude is -93.5.
     */
    public Boundary(double longitude, double latitude) {
        GeometryFactory factory = new GeometryFactory();
        Coordinate centroid = new Coordinate(longitude, latitude);
        CoordinateArraySequence sequence = new CoordinateArraySequence(new Coordinate[]{centroid});
        boundary = convertGeometryToJson(new Point(sequence, factory));
    }

    /**
     * The list becomes the polygon's shell, so JTS needs it closed, with the last coordinate equal
     * to the first, and throws IllegalArgumentException otherwise.
     */
    public Boundary(List<Coordinate> coordinatesInLoop) {
        Geometry geometry = new GeometryFactory().createPolygon(coordinatesInLoop.toArray(new Coordinate[0]));
        boundary = convertGeometryToJson(geometry);
    }

    public Boundary(Geometry geometry) {
        boundary = convertGeometryToJson(geometry);
    }

    /**
     * Stores the text without checking it; invalid JSON only surfaces later, when getJSONBoundary
     * logs an error and returns null.
     */
    public Boundary(String boundary) {
        super();
        this.boundary = boundary;
    }

    public Boundary(JSONObject jSONBoundary) {
        super();
        this.boundary = jSONBoundary.toString();
    }

    public Boundary(JsonObject jsonBoundary) {
        this.boundary = jsonBoundary.toString();
    }

    /**
     * Returns the type for the JSON boundary
     * One of the strings Point, Polygon, MultiPolygon, Unknown
     *
     * @return type as string
     */
    public String getType() {
        // Falls back to UNKNOWN only when no geometry can be parsed; otherwise JTS's own type name
        // is returned, which can also be LineString or another type.
        String type = UNKNOWN;
        Geometry geometry = this.getGeometry();
        if (geometry != null) {
            type = geometry.getGeometryType();
        }
        return type;
    }

    public boolean isPoint() {
        return POINT.equals(getType());
    }

    public boolean isPolygon() {
        return POLYGON.equals(getType());
    }

    public boolean isMultiPolygon() {
        return MULTIPOLYGON.equals(getType());
    }

    /**
     * Return the LatLng points that are in the boundary.
     */
    public List<LatLng> getCoords() {
        List<LatLng> result = new ArrayList<>();
        // getGeometry parses the text again on every call, so this check and the next line parse
        // it up to three times.
        if (this.getGeometry() != null && this.getGeometry().getCoordinates() != null) {
            Coordinate[] coords = this.getGeometry().getCoordinates();
            for (int i = 0; i < coords.length; i++) {
                Coordinate coord = coords[i];
                // Coordinates hold longitude in x, while LatLng takes latitude first, hence
                // coord.y before coord.x.
                LatLng latlng = new LatLng(coord.y, coord.x);
                result.add(latlng);
            }
        }
        return result;
    }

    public Geometry getGeometry() {
        Geometry geometry = null;
        JSONObject jsonObjBoundary = getJSONBoundary();
        if (jsonObjBoundary != null) {
            GeoJSONReader reader = new GeoJSONReader();
            // The parsed JSONObject is turned back into text here for GeoJSONReader.
            geometry = reader.read(JSONObjectInstrumentation.toString(jsonObjBoundary));
        }
        return geometry;
    }

    /**
     * Produce a GeoJSON representation of <code>geometry</code>.
     */
    private String convertGeometryToJson(Geometry geometry) {
        // A null geometry gives a null string, which later reads back as no geometry.
        String jsonString = null;
        if (geometry != null) {
            GeoJSONWriter writer = new GeoJSONWriter();
            jsonString = writer.write(geometry).toString();
        }
        return jsonString;
    }

    /**
     * Both getters read only the first coordinate, so for a polygon they give its first vertex,
     * not a centre; ordinate 0 is x, the longitude.
     */
    public double getLongitude() {
        Geometry geometry = this.getGeometry();
        if (geometry != null && geometry.getCoordinates() != null && geometry.getCoordinates().length > 0)
            return geometry.getCoordinates()[0].getOrdinate(0);
        else
            return Double.NaN;
    }

    public double getLatitude() {
        Geometry geometry = this.getGeometry();
        if (geometry != null && geometry.getCoordinates() != null && geometry.getCoordinates().length > 0)
            return geometry.getCoordinates()[0].getOrdinate(1);
        else
            return Double.NaN;
    }

    /**
     * Is this a valid boundary for location, e.g. is the geometry and coordinates not null
     */
    public static boolean isValidLocation(Boundary boundary) {
        // A boundary counts as valid when it is non-null and parses to a geometry with at least
        // one coordinate; its type is not checked.
        if (boundary != null) {
            Geometry geometry = boundary.getGeometry();
            if (geometry != null && geometry.getCoordinates() != null && geometry.getCoordinates().length > 0)
                return true;
        }
        return false;
    }

    public String getBoundary() {
        return boundary;
    }

    public void setBoundary(JSONObject jSONObjBoundary) {
        this.boundary = jSONObjBoundary.toString();
    }

    public void setBoundary(JsonObject jsonObjBoundary) {
        this.boundary = jsonObjBoundary.toString();
    }

    public JSONObject getJSONBoundary() {
        JSONObject jSONObjectBoundary = null;
        try {
            // A null boundary makes this constructor throw NullPointerException, which is caught
            // alongside JSONException, so both cases log and return null.
            jSONObjectBoundary = new JSONObject(this.boundary);
        } catch (JSONException | NullPointerException e) {
            Log.e(TAG, "Exception parsing boundary:", e);
        }
        return jSONObjectBoundary;
    }

}
