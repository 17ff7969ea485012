/*
 * Encodes JTS geometries as GeoJSON-style JSON objects: a "type" name plus either nested
 * "coordinates" arrays or, for a GeometryCollection, a "geometries" array of encoded members.
 * encodeGeometry picks the shape through getGeometryType, then recurses through the collection
 * encoder or hands off to per-type coordinate encoders, which all end in encodeCoordinate. Only
 * the seven exact JTS classes listed in GeometryType are recognised.
 */
package com.elnodor.android.homestead.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.MultiLineString;
import org.locationtech.jts.geom.MultiPoint;
import org.locationtech.jts.geom.MultiPolygon;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

public class GeometryEncoder {

    /**
     * Example: a Point at x 10.5, y 52.1 becomes {"type":"Point","coordinates":[10.5,52.1]}. For
     * an unrecognised class the type is null, which org.json's put treats as removing the key, and
     * the switch below then throws NullPointerException on the null enum.
     */
    public static JSONObject encodeGeometry(Geometry geometry) throws
            JSONException {
        JSONObject json = new JSONObject();
        json.put("type", getGeometryName(geometry));
        GeometryType type = getGeometryType(geometry);
        if (type == GeometryType.MULTIGEOMETRY) {
            json.put("geometries", encodeGeomCollection((GeometryCollection) geometry));
        } else {
            json.put("coordinates", encodeSingleGeometry(geometry, type));
        }
        return json;
    }

    private static Object encodeSingleGeometry(Geometry geometry, GeometryType geomtype)
            throws JSONException {
        // MULTIGEOMETRY never arrives here from encodeGeometry, so every value it passes has a
        // case.
        switch (geomtype) {
            case POINT:
                return encodeCoordinate(geometry.getCoordinate());
            // getCoordinates flattens all points, so a MultiPoint is written as one list of
            // positions, like a LineString.
            case MULTIPOINT:
            case LINESTRING:
                return encodeCoordinates(geometry.getCoordinates());
            // Each member line keeps its own array: [[[x,y],...],[[x,y],...]].
            case MULTILINESTRING:
                JSONArray linestring_array = new JSONArray();
                for (int i = 0; i < geometry.getNumGeometries(); i++) {
                    linestring_array.put(encodeCoordinates(geometry.getGeometryN(i).getCoordinates()));
                }
                return linestring_array;
            case POLYGON:
                return encodePolygon((Polygon) geometry);
            // Each member polygon is cast and encoded as its list of rings, which gives four
            // levels of nesting.
            case MULTIPOLYGON:
                JSONArray poly_array = new JSONArray();
                for (int i = 0; i < geometry.getNumGeometries(); i++) {
                    poly_array.put(encodePolygon((Polygon) geometry.getGeometryN(i)));
                }
                return poly_array;
            default:
                throw new RuntimeException("No implementation for " + geomtype);
        }
    }

    private static JSONArray encodeGeomCollection(GeometryCollection coll) throws
            JSONException {
        JSONArray json = new JSONArray();
        for (int i = 0; i < coll.getNumGeometries(); i++) {
            json.put(encodeGeometry(coll.getGeometryN(i)));
        }
        return json;
    }

    private static JSONArray encodeCoordinates(Coordinate[] coords) throws JSONException {
        JSONArray coordinates = new JSONArray();
        for (Coordinate coordinate : coords) {
            coordinates.put(encodeCoordinate(coordinate));
        }
        return coordinates;
    }

    /**
     * Writes x then y and drops any z, so every position has exactly two numbers.
     */
    private static JSONArray encodeCoordinate(Coordinate coord) throws JSONException {
        JSONArray latlon = new JSONArray();
        latlon.put(coord.x);
        latlon.put(coord.y);
        return latlon;
    }

    /**
     * The exterior ring comes first, then the interior rings in index order, each as its own
     * coordinate list.
     */
    private static JSONArray encodePolygon(Polygon poly) throws JSONException {
        //TODO This needs error/range checking. Check latlon boundaries, polygon is closed.
        JSONArray poly_array = new JSONArray();
        poly_array.put(encodeCoordinates(poly.getExteriorRing().getCoordinates()));
        for (int i = 0; i < poly.getNumInteriorRing(); i++) {
            poly_array.put(encodeCoordinates(poly.getInteriorRingN(i).getCoordinates()));
        }
        return poly_array;
    }

    public static String getGeometryName(Geometry geometry) {
        GeometryType type = getGeometryType(geometry);
        return (type != null ? type.getName() : null);
    }

    public static GeometryType getGeometryType(Geometry geometry) {
        // Classes are compared exactly, so a subclass such as LinearRing, which extends
        // LineString, gets null.
        Class<? extends Geometry> gtype = geometry.getClass();

        if (gtype.equals(Point.class)) {
            return GeometryType.POINT;
        }
        if (gtype.equals(LineString.class)) {
            return GeometryType.LINESTRING;
        }
        if (gtype.equals(Polygon.class)) {
            return GeometryType.POLYGON;
        }
        if (gtype.equals(MultiPoint.class)) {
            return GeometryType.MULTIPOINT;
        }
        if (gtype.equals(MultiLineString.class)) {
            return GeometryType.MULTILINESTRING;
        }
        if (gtype.equals(MultiPolygon.class)) {
            return GeometryType.MULTIPOLYGON;
        }
        if (gtype.equals(GeometryCollection.class)) {
            return GeometryType.MULTIGEOMETRY;
        }

        return null;
    }

    /**
     * Each constant carries the type string written to JSON, matching the GeoJSON names.
     */
    public enum GeometryType {
        POINT("Point"), LINESTRING("LineString"), POLYGON("Polygon"), MULTIPOINT(
                "MultiPoint"), MULTILINESTRING("MultiLineString"), MULTIPOLYGON(
                "MultiPolygon"), MULTIGEOMETRY("GeometryCollection");

        private final String name;

        private GeometryType(String s) {
            name = s;
        }

        public String getName() {
            return name;
        }
    }
}
