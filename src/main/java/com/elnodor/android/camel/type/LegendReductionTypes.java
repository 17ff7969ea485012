/*
 * Lists the legend reduction kinds and turns received strings into them, returning $UNKNOWN for
 * null or unmatched input.
 */
package com.elnodor.android.camel.type;

public enum LegendReductionTypes {
  MINIMIZABLE("MINIMIZABLE"),

  COLLAPSABLE("COLLAPSABLE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LegendReductionTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The comparison is exact, so "collapsable" in lower case gives $UNKNOWN rather than
   * COLLAPSABLE.
   */
  public static LegendReductionTypes safeValueOf(String rawValue) {
    for (LegendReductionTypes enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
