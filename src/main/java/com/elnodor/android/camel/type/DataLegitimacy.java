package com.elnodor.android.camel.type;

public enum DataLegitimacy {
  /**
   * Data is from seed sales or field data collection
   */
  LEGITIMATE("LEGITIMATE"),

  /**
   * Data was created for demos
   */
  ARTIFICIAL("ARTIFICIAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DataLegitimacy(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static DataLegitimacy safeValueOf(String rawValue) {
    for (DataLegitimacy enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
