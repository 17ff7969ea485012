/*
 * Parses user-entered numbers with fixed US formatting and returns a caller default instead of
 * throwing. It also rounds doubles to a given number of decimal places, half-up.
 */
package com.elnodor.android.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberUtils {
  private NumberUtils() {}

  public static double parseDouble(String input, double defaultValue) {
    if (TextUtils.isEmpty(input)) {
      return defaultValue;
    }
    try {
      // The US format reads "1,234.5" as 1234.5 and parses only the leading number, so "12kg"
      // gives 12; text with no leading number throws and yields the default.
      Number value = NumberFormat.getNumberInstance(Locale.US).parse(input);
      return value == null ? defaultValue : value.doubleValue();
    } catch (Exception e) {
      return defaultValue;
    }
  }

  public static float parseFloat(String input, float defaultValue) {
    if (TextUtils.isEmpty(input)) {
      return defaultValue;
    }
    try {
      Number value = NumberFormat.getNumberInstance(Locale.US).parse(input);
      return value == null ? defaultValue : value.floatValue();
    } catch (Exception e) {
      return defaultValue;
    }
  }

  public static long parseLong(String input, long defaultValue) {
    if (TextUtils.isEmpty(input)) {
      return defaultValue;
    }
    try {
      Number value = NumberFormat.getNumberInstance(Locale.US).parse(input);
      return value == null ? defaultValue : value.longValue();
    } catch (Exception e) {
      return defaultValue;
    }
  }

  public static int parseInt(String input, int defaultValue) {
    if (TextUtils.isEmpty(input)) {
      return defaultValue;
    }
    try {
      Number value = NumberFormat.getNumberInstance(Locale.US).parse(input);
      // intValue truncates a fractional parse, so "3.9" returns 3; parseLong truncates the same
      // way.
      return value == null ? defaultValue : value.intValue();
    } catch (Exception e) {
      return defaultValue;
    }
  }

  public static synchronized double precisionRound(double input, int precision) {
    // Rounding works at scale precision, so precisionRound(2.345678, 2) gives 2.35, and a negative
    // precision rounds left of the point: -2 turns 1250 into 1300.
    return new BigDecimal(input).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public static synchronized double precisionRound(String input, int precision) {
    // Unlike the parse methods above, Double.parseDouble throws NumberFormatException on bad text
    // instead of returning a default, and rejects grouping commas such as "1,234".
    double in_double = Double.parseDouble(input);
    return new BigDecimal(in_double).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
  }
}
