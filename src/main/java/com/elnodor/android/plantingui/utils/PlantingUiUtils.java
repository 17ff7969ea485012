/*
 * Gives an upper bound on seeding population in seeds per hectare, chosen by crop. Corn and
 * soybeans have their own limits, and every other crop, or a missing input, gets a very large
 * shared default. Each limit is written per acre and scaled by a fixed acres-per-hectare factor.
 */
package com.elnodor.android.plantingui.utils;

import android.text.TextUtils;

import com.elnodor.android.season.utils.LocalizedCropType;

public final class PlantingUiUtils {

    /**
     * There are 2.471053815 acres in a hectare, so multiplying a per-acre seed count by it gives
     * seeds per hectare.
     */
    private static final double SEEDS_PER_ACRE_TO_SEEDS_PER_HECTARE = 2.471053815;
    public static final String CROP_CORN = "Corn";
    public static final String PARAM_RM_DAYS_VALUE = "days";

    private static final double MAX_POP_SEEDS_CORN_ACRE = 50_000;
    /**
     * For example, 50,000 × 2.471053815 ≈ 123,552.69 seeds per hectare. Soy works out to about
     * 741,316.14.
     */
    private static final double MAX_POP_SEEDS_CORN_HECTARE = MAX_POP_SEEDS_CORN_ACRE * SEEDS_PER_ACRE_TO_SEEDS_PER_HECTARE;
    private static final double MAX_POP_SEEDS_SOY_ACRE = 300_000;
    private static final double MAX_POP_SEEDS_SOY_HECTARE = MAX_POP_SEEDS_SOY_ACRE * SEEDS_PER_ACRE_TO_SEEDS_PER_HECTARE;
    private static final double MAX_POP_SEEDS_OTHER_ACRE = 1_000_000_000;
    private static final double MAX_POP_SEEDS_OTHER_HECTARE = MAX_POP_SEEDS_OTHER_ACRE * SEEDS_PER_ACRE_TO_SEEDS_PER_HECTARE;

    private PlantingUiUtils() {
    }

    /**
     * variant is only checked for emptiness and does not otherwise change the result. cropCode is
     * cast to String, so an argument of any other type throws ClassCastException.
     */
    public static double getMaxPopulationMetric(String variant, Object cropCode) {
        double popMax = MAX_POP_SEEDS_OTHER_HECTARE;
        if (TextUtils.isEmpty(variant) || cropCode == null) {
            return popMax;
        }

        LocalizedCropType localizedCropType = LocalizedCropType.findByCode((String) cropCode);

        // Any lookup result other than CORN or SOYBEANS keeps the default set above.
        if (localizedCropType == LocalizedCropType.CORN) {
            popMax = MAX_POP_SEEDS_CORN_HECTARE;
        } else if (localizedCropType == LocalizedCropType.SOYBEANS) {
            popMax = MAX_POP_SEEDS_SOY_HECTARE;
        }
        return popMax;
    }
}
