/*
 * Looks up a crop's nominal weight in the database after lowercasing the name and mapping "soy"
 * and "soybean" to "soybeans".
 */
package com.elnodor.android.mapbook.layers.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.android.common.room.ClimateDb;

import java.util.Locale;

public class SeedProductUtil {

    private SeedProductUtil(){}

    public static double getNominalWeight(Context context, String cropName) {
        String lowercaseCropName = formatCropName(cropName);
        Double nominalWeight = ClimateDb.getDatabase(context)
                        .getCanonicalCropDatumDao()
                        .getNominalWeight(lowercaseCropName);
        // A missing value comes back as null, so it is turned into NaN; returning null through the
        // primitive double would throw on unboxing.
        if (nominalWeight == null) {
            nominalWeight = Double.NaN;
        }
        return nominalWeight;
    }

    private static String formatCropName(String cropName) {
        // Null or empty names pass through unchanged, so toLowerCase is never called on null.
        if(TextUtils.isEmpty(cropName)) {
            return cropName;
        }
        cropName = cropName.toLowerCase(Locale.US);
        if("soy".equals(cropName) || "soybean".equals(cropName)) {
            // We cannot guarantee that this list will always work
            return "soybeans";
        } else {
            return cropName;
        }
    }
}
