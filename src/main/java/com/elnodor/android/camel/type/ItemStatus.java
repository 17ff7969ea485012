package com.elnodor.android.camel.type;

/**
 * enum representing public facing status of the item
 */

public enum ItemStatus {
  /**
   * Entity is available
   */
  ACTIVE("ACTIVE"),

  /**
   * Entity has not been activated
   */
  PENDING("PENDING"),

  /**
   * Entity is currently disabled
   */
  DISABLED("DISABLED"),

  /**
   * Entity is no longer available
   */
  DELETED("DELETED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ItemStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ItemStatus safeValueOf(String rawValue) {
    for (ItemStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
