/*
 * Reads single field and farm values from the current row of an Android Cursor, with the basic
 * getters each reading one column by name through the inherited BaseCursorDataUtil helpers.
 * Composite getters build Area, Centroid and Boundary objects from several columns or from stored
 * JSON. Field and farm getters share the column names name, id and enabled, so which record a call
 * reads depends only on the cursor passed in.
 */
package com.elnodor.android.homestead.utils;

import android.database.Cursor;

import com.elnodor.android.homestead.models.Area;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.homestead.models.Centroid;
import com.elnodor.android.log.Log;
import com.elnodor.android.utils.BaseCursorDataUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

/**
 * For reading field and farm values from a cursor.
 */
public class HomesteadCursorDataUtil extends BaseCursorDataUtil {

    private static final String TAG =
            HomesteadCursorDataUtil.class.getSimpleName();

    /**
     * Private so the class stays a holder of static getters.
     */
    private HomesteadCursorDataUtil() {
        // Not callable.
    }

    //Fields Tags
    public static String getFieldName(final Cursor cursor) {
        return getString(cursor, "name");
    }

    /**
     * The boundary column holds JSON text that Gson maps onto Boundary, with a new Gson built on
     * each call. Any exception during the read or the parse is logged and turned into a null
     * return, so callers must handle null.
     */
    public static Boundary getFieldBoundary(final Cursor cursor) {
        Boundary boundary = null;
        try {
            final String jsonBoundary = getFieldBoundaryRaw(cursor);
            final Gson GSON = new GsonBuilder().create();
            boundary = GsonInstrumentation.fromJson(GSON, jsonBoundary, Boundary.class);
        } catch (Exception e) {
            Log.e(TAG, "exception reading boundary from db: " +
                    e.getMessage());
        }
        return boundary;
    }

    public static String getFieldSourceBoundary(final Cursor cursor) {
        return getString(cursor, "source_boundary");
    }

    public static String getFieldSourceAttributes(final Cursor cursor) {
        return getString(cursor, "source_attributes");
    }

    public static String getFieldSourceMetadata(final Cursor cursor) {
        return getString(cursor, "sourceMetadata");
    }

    public static String getFieldFarmId(final Cursor cursor) {
        return getString(cursor, "farmId");
    }

    public static String getFieldId(final Cursor cursor) {
        return getString(cursor, "id");
    }

    public static String getFieldUuid(final Cursor cursor) {
        return getString(cursor, "uuid");
    }

    public static long getFieldSymmetricOverlapPercent(final Cursor cursor) {
        return getLong(cursor,
                "symmetricOverlapPercent");
    }

    /**
     * Reads the same uuid column as getFieldUuid; either may be used.
     */
    public static String getFieldUUID(final Cursor cursor) {
        return getString(cursor, "uuid");
    }

    /**
     * Example: area_q 12.5 and area_u "ha" give an Area with q 12.5 and u "ha"; the two getters
     * below also read these columns one at a time.
     */
    public static Area getFieldArea(final Cursor cursor) {
        final Area area = new Area();
        area.setQ(getDouble(cursor,
                "area_q"));
        area.setU(getString(cursor,
                "area_u"));
        return area;
    }

    public static String getFieldAreaUnits(final Cursor cursor) {
        return getString(cursor, "area_u");
    }

    public static double getFieldAreaQuantity(final Cursor cursor) {
        return getDouble(cursor, "area_q");
    }

    public static long getFieldVersion(final Cursor cursor) {
        return getLong(cursor, "version");
    }

    public static String getFieldTimestamp(final Cursor cursor) {
        return getString(cursor, "timestamp");
    }

    public static boolean getFieldEnabled(final Cursor cursor) {
        return getBoolean(cursor, "enabled");
    }

    /**
     * Fills type, longitude and latitude through the three single-column getters that follow, so
     * the column names are kept in one place.
     */
    public static Centroid getFieldCentroid(final Cursor cursor) {

        final Centroid centroid = new Centroid();
        centroid.setType(getFieldCentroidType(cursor));
        centroid.setLongitude(getFieldCentroidLongitude(cursor));
        centroid.setLatitude(getFieldCentroidLatitude(cursor));

        return centroid;
    }

    public static double getFieldCentroidLongitude(final Cursor cursor) {
        return getDouble(cursor,
                "centroid_longitude");
    }

    public static double getFieldCentroidLatitude(final Cursor cursor) {
        return getDouble(cursor,
                "centroid_latitude");
    }

    public static String getFieldCentroidType(final Cursor cursor) {
        return getString(cursor,
                "centroid_type");
    }

    // Farm Tags

    public static String getFarmGrowerName(final Cursor cursor) {
        return getString(cursor, "growerName");
    }

    public static String getFarmUpdatedAt(final Cursor cursor) {
        return getString(cursor, "updatedAt");
    }

    /**
     * createdBy and updatedBy are read as numbers, while createdAt and updatedAt come back as
     * unparsed strings.
     */
    public static long getFarmCreatedBy(final Cursor cursor) {
        return getLong(cursor, "createdBy");
    }

    public static String getFarmName(final Cursor cursor) {
        return getString(cursor, "name");
    }

    public static String getFarmCreatedAt(final Cursor cursor) {
        return getString(cursor, "createdAt");
    }

    public static long getFarmUpdatedBy(final Cursor cursor) {
        return getLong(cursor, "updatedBy");
    }

    /**
     * Reads the same id column as getFieldId; the cursor decides whether it belongs to a farm.
     */
    public static String getFarmId(final Cursor cursor) {
        return getString(cursor, "id");
    }

    public static long getFarmUserId(final Cursor cursor) {
        return getLong(cursor, "userId");
    }

    public static boolean getFarmEnabled(final Cursor cursor) {
        return getBoolean(cursor, "enabled");
    }

    /**
     * Private: outside callers get the parsed Boundary from getFieldBoundary, not the raw JSON.
     */
    private static String getFieldBoundaryRaw(final Cursor cursor) {
        return getString(cursor, "boundary");
    }
}
