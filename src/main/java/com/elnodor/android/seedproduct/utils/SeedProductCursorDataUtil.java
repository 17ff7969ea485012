/*
 * Static helpers that read single values from the current row of an Android Cursor. They look
 * columns up by the names defined on Brand and CatalogProductDatum.
 */
package com.elnodor.android.seedproduct.utils;

import android.database.Cursor;

import com.elnodor.android.seedproduct.pojos.v3.Brand;
import com.elnodor.android.seedproduct.pojos.v3.CatalogProductDatum;
import com.elnodor.android.utils.BaseCursorDataUtil;

public final class SeedProductCursorDataUtil extends BaseCursorDataUtil {
    /**
     * A private constructor, so the class is used only through its static methods.
     */
    private SeedProductCursorDataUtil() {
    }

    /**
     * Returns the legacyId column as a long. The cursor must already sit on a row whose result
     * includes that column.
     */
    public static long getCropId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex(CatalogProductDatum.COL_LEGACY_ID));
    }

    /**
     * Reads the brandUuid column by the name that Brand defines.
     */
    public static String getBrandUuid(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(Brand.COL_BRAND_UUID));
    }

    public static String getBrandName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(Brand.COL_NAME));
    }
}
