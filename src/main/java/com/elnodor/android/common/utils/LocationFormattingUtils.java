package com.elnodor.android.common.utils;

import android.content.Context;

import com.elnodor.android.camel.R;

/**
 * Utility class designed to handle the formatting of location coordinates.
 */
public final class LocationFormattingUtils {

    private LocationFormattingUtils() {}

    /**
     * Converts a location coordinate to a readable string, formatted as degrees, minutes and seconds.
     *
     * @param context The current context.
     * @param coord   The coordinate to format.
     * @return a string in the format of degrees, minutes, seconds
     */
    public static String toDegreesMinSec(Context context, double coord) {
        try {
            String[] formats = context.getResources()
                                      .getStringArray(R.array.common_location_hours_min_sec);
            // Round to whole seconds, then split into degrees, minutes and seconds.
            int totalSeconds = (int) Math.round(coord * 3600.0);
            int degrees = totalSeconds / 3600;
            int mod = Math.abs(totalSeconds % 3600);
            int minutes = mod / 60;
            int seconds = mod % 60;

            return Math.abs(degrees) + formats[0] + minutes + formats[1] + seconds + formats[2];
        } catch (Exception e) {
            return String.format("%8.5f", coord);
        }
    }

    /**
     * Returns a formatted coordinate set, with the hemisphere suffix chosen by whether each
     * value is positive or not.
     */
    public static String formattedLocation(Context context, double lat, double lon) {
        String formatString = "(%s, %s)";

        String latFormat =
                context.getString((lat > 0d)
                                  ? R.string.common_north_abbrev
                                  : R.string.common_south_abbrev);

        String lonFormat =
                context.getString((lon > 0d)
                                  ? R.string.common_east_abbrev
                                  : R.string.common_west_abbrev);

        String latStr =
                LocationFormattingUtils.toDegreesMinSec(context, Math.abs(lat)) + latFormat;
        String lonStr =
                LocationFormattingUtils.toDegreesMinSec(context, Math.abs(lon)) + lonFormat;

        return String.format(formatString, latStr, lonStr);
    }
}
