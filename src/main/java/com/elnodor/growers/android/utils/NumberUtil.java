package com.elnodor.growers.android.utils;

/**
 * Number parsing for the growers pojos and renderers: each parser returns the given default
 * instead of throwing on missing or malformed text.
 */
public class NumberUtil {

    private NumberUtil() {
    }

    public static float parseFloat(String value, float defaultValue) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double parseDouble(String value, double defaultValue) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
