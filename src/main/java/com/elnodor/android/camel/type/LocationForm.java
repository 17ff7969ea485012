package com.elnodor.android.camel.type;

/**
 * Enumeration of location forms
 */

public enum LocationForm {
  /**
   * Entity represented by it's GeoJSON polygon
   */
  GEOMETRY("GEOMETRY"),

  /**
   * Entity represented as a named region such as "Pottawattamie County"
   */
  PROXY("PROXY"),

  /**
   * Grower profiles are containers - never geographically scoped (edge case: national
   * grower profiles)
   */
  CONTAINER("CONTAINER"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LocationForm(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static LocationForm safeValueOf(String rawValue) {
    for (LocationForm enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
