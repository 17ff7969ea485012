package com.elnodor.android.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts dp to px by multiplying by density and truncating toward zero. E.g. 10dp at density 1.5
 * gives 15; 3dp at 1.5 gives 4.
 */
public final class PxUtil {

    private PxUtil() {
    }

    /**
     * @return The designated dp value converted to pixels, or the value itself if context is null
     */
    public static int toPx(Context context, int dp) {
        // A null context returns dp unchanged, as if density were 1.
        if (context == null) { return dp; }
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    /**
     * @param metrics of the system DisplayMetrics
     *
     * @return The designated dp value converted to pixels, or the value itself if metrics is null
     */
    public static int toPx(DisplayMetrics metrics, int dp) {
        if (metrics == null) { return dp; }
        return (int) ((dp * metrics.density));
    }

    /**
     * @return The designated dp value converted to whole pixels, or the value itself if context is null
     */
    public static float toPx(Context context, float dp) {
        if (context == null) { return dp; }
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    /**
     * @param metrics of the system DisplayMetrics
     *
     * @return The designated dp value converted to whole pixels, or the value itself if metrics is null
     */
    private static float toPx(DisplayMetrics metrics, float dp) {
        if (metrics == null) { return dp; }
        // Truncates as well, so the float result is always a whole number of pixels.
        return (int) ((dp * metrics.density));
    }
}
