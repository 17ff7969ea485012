/*
 * Reads product-asset values from the current row of a Cursor using the inherited getString and
 * getBoolean helpers, each keyed by a fixed column name. Country features come in two shapes: a
 * JSON array of strings in the "features" column, decoded by getCountryFeatures, and one boolean
 * column per feature. The boolean column names are lower camel case, for example "rainfall", and
 * so differ from the CountryFeaturesConstants values such as "Rainfall". The cursor must already
 * be positioned on a row.
 */
package com.elnodor.android.productasset.utils;

import android.database.Cursor;

import com.elnodor.android.log.Log;
import com.elnodor.android.utils.BaseCursorDataUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProductAssetCursorDataUtil extends BaseCursorDataUtil {

    private static final String TAG = ProductAssetCursorDataUtil.class.getSimpleName();

    /**
     * The entity id is read from the "entityUuid" column.
     */
    public static String getEntityId(final Cursor cursor) {
        return getString(cursor, "entityUuid");
    }

    public static String getProductAssetPro(final Cursor cursor) {
        // This reads the same column name that getColProductAssetPro returns, so queries and this
        // reader stay in step.
        return getString(cursor, getColProductAssetPro());
    }

    /**
     * Returns an empty list, never throwing, when the column is null or when reading or parsing
     * fails; each failure is logged. For example, a value of ["Weather","Rainfall"] decodes to a
     * list of those two strings.
     */
    public static List<String> getCountryFeatures(final Cursor cursor) {
        try {
            String countryJson = getString(cursor, "features");

            if (countryJson == null) {
                Log.e(TAG, "country blob was null");
                return new ArrayList<>();
            }

            Gson gson = new GsonBuilder().create();

            // The anonymous TypeToken subclass keeps the List<String> generic type at runtime, so
            // Gson builds a list of strings for this column.
            Type listType = new TypeToken<List<String>>() {
            }.getType();

            return gson.fromJson(countryJson, listType);

        } catch (Exception e) {
            Log.e(TAG, "exception reading country features from db: " + e.getMessage());
        }

        return new ArrayList<>();
    }

    /**
     * Each of the feature checks below reads one boolean column, named in lower camel case.
     */
    public static boolean isRainfallFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "rainfall");
    }

    public static boolean isHistoricWeatherFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "historicWeather");
    }

    public static boolean isRadarFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "radar");
    }

    public static boolean isHailFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "hail");
    }

    public static boolean isPendingWeatherFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "pendingWeather");
    }

    public static boolean isNitrogenAdvisorFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "nitrogenAdvisor");
    }

    public static boolean isFieldHealthAdvisorFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "fieldHealthAdvisor");
    }

    public static boolean isYieldAnalysisFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "yieldAnalysis");
    }

    public static boolean isManualScriptingFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "manualScripting");
    }

    public static boolean isAdvancedZoneFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "advancedZone");
    }

    public static boolean isAdvancedRateFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "advancedRate");
    }

    public static boolean isCLUFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "clu");
    }

    public static boolean isSplitViewFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "splitView");
    }

    public static boolean isFieldRegionReportFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "fieldRegionReport");
    }

    public static boolean isRemoteViewFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "remoteView");
    }

    public static boolean isScoutingFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "scouting");
    }

    public static boolean isPlantingFeatureAvailable(Cursor cursor) {
        return getBoolean(cursor, "planting");
    }

    /**
     * Public so callers building projections or selections use the same "productId" column name as
     * getProductAssetPro.
     */
    public static String getColProductAssetPro() {
        return "productId";
    }
}
