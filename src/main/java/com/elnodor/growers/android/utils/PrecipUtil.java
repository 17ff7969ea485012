package com.elnodor.growers.android.utils;

import android.content.Context;

import com.elnodor.android.notificationlib.util.PrecipFormatter;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.pojos.Precipitation;

/**
 * A collection of utilities for formatting  precipitation values.
 */

public class PrecipUtil {

    private PrecipUtil() {
    }

    /**
     * If given an inches object, return a formatted inches string.
     * If given a percent object, return a formatted percent string.
     */
    public static String getFormattedPrecip(Context context, Precipitation precipitation) {
        // A non-null percent takes precedence even when inches are set. Unlike the formatters
        // below, this method needs a non-null precipitation.
        if (precipitation.getPercent() == null) {
            return getFormattedInches(context, precipitation);
        }
        return getFormattedPercent(context, precipitation);
    }

    /**
     * This formats a precipitation value object into a formatted string.
     * The formatting is based on the common units format used throughout the app.
     *
     * @param precipitation a Precipitation containing an inches value.
     */
    public static String getFormattedInches(Context context, Precipitation precipitation) {
        String formattedPrecip;
        if (precipitation != null && precipitation.getInches() != null) {
            formattedPrecip = PrecipFormatter.format(context, precipitation.getInches());
        } else {
            // A missing precipitation or inches value shows the empty placeholder instead of a
            // number.
            formattedPrecip = context.getString(R.string.empty_double_dashes);
        }
        return formattedPrecip;
    }

    /**
     * This formats a percentage value object into a formatted string.
     * The formatting is based on the common units format used throughout the app.
     *
     * @param precipitation a Precipitation containing a percent value.
     */
    public static String getFormattedPercent(Context context, Precipitation precipitation) {
        return getFormattedPercent(context, precipitation, R.string.common_unit_x_pct);
    }

    /**
     * This formats a percentage value object into a formatted string.
     * The formatting is based on the common units format used throughout the app.
     *
     * @param precipitation a Precipitation containing a percent value.
     */
    public static String getFormattedPercent(Context context, Precipitation precipitation, final int formatId) {
        String formattedPercent;
        if (precipitation != null && precipitation.getPercent() != null) {
            // Math.round rounds halves up, so 42.5 becomes 43 and -2.5 becomes -2.
            int percent = Math.round(precipitation.getPercentAsFloat());
            // formatId must name a format string that takes one string argument.
            formattedPercent = context.getResources().getString(formatId, Integer.toString(percent));
        } else {
            formattedPercent = context.getString(R.string.empty_double_dashes);
        }
        return formattedPercent;
    }

}
