/*
 * Lists the harvest map layer kinds and turns received strings into constants, returning $UNKNOWN
 * where Enum.valueOf would throw.
 */
package com.elnodor.android.camel.type;

/**
 * Enumeration of types of harvest map layers
 */

public enum HarvestMapLayerTypes {
  HARVEST_COMBINE_ELEVATION("HARVEST_COMBINE_ELEVATION"),

  HARVEST_COMBINE_SPEED("HARVEST_COMBINE_SPEED"),

  HARVEST_DATE("HARVEST_DATE"),

  HARVEST_MOISTURE("HARVEST_MOISTURE"),

  HARVEST_YIELD("HARVEST_YIELD"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  HarvestMapLayerTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * An unmatched or null string returns $UNKNOWN, and the string "$UNKNOWN" itself also maps to
   * that constant.
   */
  public static HarvestMapLayerTypes safeValueOf(String rawValue) {
    for (HarvestMapLayerTypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
