package com.elnodor.android.mapbook.utils;

/**
 * A simple utility class to generate IDs.
 */
public final class IdGenerator {

  private static int currentValue = 0;

  private IdGenerator() { }

  /**
   * Returns a simple, unique integer value to use as an ID.
   */
  public static int createId() {
    // Wrap around before the counter would overflow
    if (currentValue > Integer.MAX_VALUE - 2) {
      currentValue = 0;
    }

    // Returns 1 up to Integer.MAX_VALUE - 1, then restarts at 1; 0 is never returned.
    return ++currentValue;
  }

  static void reset() {
    currentValue = 0;
  }
}
