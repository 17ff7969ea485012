package com.elnodor.android.camel.type;

/**
 * Enumeration of breeding methods
 */

public enum BreedingMethod {
  HYBRID("HYBRID"),

  /**
   * Variety
   */
  VARIETY("VARIETY"),

  /**
   * Hybrid Variety
   */
  HYBRID_VARIETY("HYBRID_VARIETY"),

  /**
   * Breeding Method is unknown
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BreedingMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static BreedingMethod safeValueOf(String rawValue) {
    for (BreedingMethod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
