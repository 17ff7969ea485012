package com.elnodor.android.camel.type;

/**
 * Enumeration of methods for relativity maturity
 */

public enum RelativeMaturityMethod {
  COMPARATIVE("COMPARATIVE"),

  HEAT_UNITS("HEAT_UNITS"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  RelativeMaturityMethod(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static RelativeMaturityMethod safeValueOf(String rawValue) {
    for (RelativeMaturityMethod enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
