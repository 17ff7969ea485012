/*
 * Lists the zone collection kinds and turns received strings into constants; each raw value equals
 * its constant's name, and unmatched strings map to $UNKNOWN.
 */
package com.elnodor.android.camel.type;

/**
 * Enumeration of types of zone collections
 */

public enum GeoZoneCollectionTypes {
  DRAINAGE_SOIL_SSURGO("DRAINAGE_SOIL_SSURGO"),

  GROUP_SOIL_SSURGO("GROUP_SOIL_SSURGO"),

  SOIL_TYPE_SOIL_SSURGO("SOIL_TYPE_SOIL_SSURGO"),

  CEC_SOIL_SSURGO("CEC_SOIL_SSURGO"),

  OM_SOIL_SSURGO("OM_SOIL_SSURGO"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  GeoZoneCollectionTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * A linear scan over values(); a null argument never matches because equals(null) is false, so
   * it yields $UNKNOWN instead of throwing.
   */
  public static GeoZoneCollectionTypes safeValueOf(String rawValue) {
    for (GeoZoneCollectionTypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
