package com.elnodor.growers.android.utils;

import com.elnodor.android.common.utils.NumberUtils;

/**
 * Lenient number parsing for the weather pojos and renderers; the work is done by
 * {@link NumberUtils}: null, empty or malformed input gives the default.
 */
public final class NumberUtil {
    private NumberUtil() {}

    public static float parseFloat(String input, float defaultValue) {
        return NumberUtils.parseFloat(input, defaultValue);
    }

    public static double parseDouble(String input, double defaultValue) {
        return NumberUtils.parseDouble(input, defaultValue);
    }
}
