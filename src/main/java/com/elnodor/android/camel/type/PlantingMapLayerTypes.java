/*
 * Lists the planting map layer kinds as constants whose raw strings equal their names, and turns
 * strings received from the server back into constants. Lookup goes through safeValueOf, which
 * returns $UNKNOWN instead of failing on a value that is not listed.
 */
package com.elnodor.android.camel.type;

/**
 * Enumeration of types of planting map layers
 */

public enum PlantingMapLayerTypes {
  PLANTING_ACTUAL_POPULATION("PLANTING_ACTUAL_POPULATION"),

  PLANTING_APPLICATION("PLANTING_APPLICATION"),

  PLANTING_APPLIED_DOWN_FORCE("PLANTING_APPLIED_DOWN_FORCE"),

  PLANTING_CEC("PLANTING_CEC"),

  PLANTING_CLEAN_FURROW("PLANTING_CLEAN_FURROW"),

  PLANTING_DOWN_FORCE("PLANTING_DOWN_FORCE"),

  PLANTING_FURROW_MOISTURE("PLANTING_FURROW_MOISTURE"),

  PLANTING_HYBRID("PLANTING_HYBRID"),

  PLANTING_ORGANIC_MATTER("PLANTING_ORGANIC_MATTER"),

  PLANTING_PLANTER_ELEVATION("PLANTING_PLANTER_ELEVATION"),

  PLANTING_PLANTER_SPEED("PLANTING_PLANTER_SPEED"),

  PLANTING_DATE("PLANTING_DATE"),

  PLANTING_SEED_TREATMENT("PLANTING_SEED_TREATMENT"),

  PLANTING_SINGULATION("PLANTING_SINGULATION"),

  PLANTING_SOIL_TEMPERATURE("PLANTING_SOIL_TEMPERATURE"),

  PLANTING_SPACING("PLANTING_SPACING"),

  PLANTING_TARGET_POPULATION("PLANTING_TARGET_POPULATION"),

  PLANTING_UNIFORM_FURROW("PLANTING_UNIFORM_FURROW"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PlantingMapLayerTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans all nineteen constants in declaration order, $UNKNOWN last; for example "PLANTING_DATE"
   * returns PLANTING_DATE, while "planting_date" or null falls through to $UNKNOWN.
   */
  public static PlantingMapLayerTypes safeValueOf(String rawValue) {
    for (PlantingMapLayerTypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
