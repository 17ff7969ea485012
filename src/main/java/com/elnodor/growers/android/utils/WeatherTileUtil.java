/*
 * Builds the query-string URLs for weather radar map tiles by appending the frame type, tile
 * coordinates and time values to the climate API origin and a base path taken from string
 * resources.
 */
package com.elnodor.growers.android.utils;

import android.content.Context;

import com.elnodor.android.common.Common;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.http.MappingTileManager;

public class WeatherTileUtil {
    /**
     * The base path resource has to end where a value can follow, because the frame type is
     * appended directly and the next parameter starts with '&'. With a frame type printing as T,
     * x=3, y=5, z=4 and frame id 1600, the tail is
     * 'T&x=3&y=5&z=4&valid-time=1600&unix-time-format=true'.
     */
    public static String getTileUrl(Context context,
                                    MappingTileManager.FrameType frameType,
                                    String frameIdentifier,
                                    int x,
                                    int y,
                                    int z) {

        StringBuilder sb = new StringBuilder(Common.getClimateApiOriginUrl());
        sb.append(context.getString(R.string.weather_radar_tile_base_url));
        // Uses the enum's toString, so renaming a constant or overriding toString changes the URL.
        sb.append(frameType.toString());
        sb.append("&x=");
        sb.append(x);
        sb.append("&y=");
        sb.append(y);
        sb.append("&z=");
        sb.append(z);
        sb.append("&valid-time=");
        sb.append(frameIdentifier);
        sb.append("&unix-time-format=true");
        return sb.toString();
    }

    /**
     * Builds the same URL as getTileUrl, with a forecast-time parameter added after valid-time.
     */
    public static String getRadarForecastTileUrl(Context context,
                                                 MappingTileManager.FrameType frameType,
                                                 String frameIdentifier,
                                                 String forecastTime,
                                                 int x,
                                                 int y,
                                                 int z) {

        StringBuilder sb = new StringBuilder(Common.getClimateApiOriginUrl());
        sb.append(context.getString(R.string.weather_radar_tile_base_url));
        sb.append(frameType.toString());
        sb.append("&x=");
        sb.append(x);
        sb.append("&y=");
        sb.append(y);
        sb.append("&z=");
        sb.append(z);
        sb.append("&valid-time=");
        sb.append(frameIdentifier);
        sb.append("&forecast-time=");
        sb.append(forecastTime);
        sb.append("&unix-time-format=true");
        return sb.toString();
    }
}
