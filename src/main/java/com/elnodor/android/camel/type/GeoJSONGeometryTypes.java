/*
 * Lists the GeoJSON geometry kinds and turns the strings received for them into constants, falling
 * back to $UNKNOWN for anything not listed.
 */
package com.elnodor.android.camel.type;

/**
 * Enumeration of geometry objects for GeoJSON
 */

public enum GeoJSONGeometryTypes {
  GEOMETRYCOLLECTION("GeometryCollection"),

  LINESTRING("LineString"),

  POINT("Point"),

  POLYGON("Polygon"),

  MULTILINESTRING("MultiLineString"),

  MULTIPOINT("MultiPoint"),

  MULTIPOLYGON("MultiPolygon"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  GeoJSONGeometryTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive against the mixed-case raw strings, so "Point" gives
   * POINT while "POINT" or null gives $UNKNOWN.
   */
  public static GeoJSONGeometryTypes safeValueOf(String rawValue) {
    for (GeoJSONGeometryTypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
