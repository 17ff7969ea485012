/*
 * Reads notification values from the current Cursor row by column name and builds a field subtitle
 * line. Unit and amount getters and the field getters go through BaseCursorDataUtil's getString
 * and getDouble, while the date, thumbnail and URL getters call getColumnIndex directly.
 * getFieldSubtitle collects capitalized, non-empty name parts and joins them with a localized
 * separator.
 */
package com.elnodor.android.notificationlib.util;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.elnodor.android.eva.Eva;
import com.elnodor.android.mergedfield.MergedField;
import com.elnodor.android.season.utils.LocalizedCropType;
import com.elnodor.android.utils.BaseCursorDataUtil;
import com.elnodor.growers.android.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class NotificationCursorUtil extends BaseCursorDataUtil {

    public static String getPrecipUnits(Cursor cursor) {
        return getString(cursor, "data_precipAmount_u");
    }

    public static double getPrecipValue(Cursor cursor) {
        return getDouble(cursor, "data_precipAmount_q");
    }

    public static String getProjectionUnits(Cursor cursor) {
        return getString(cursor, "data_projection_u");
    }

    public static double getProjectionValue(Cursor cursor) {
        return getDouble(cursor, "data_projection_q");
    }

    public static String getFieldName(Cursor cursor) {
        return getString(cursor, MergedField.uniqueColumn("field.name"));

    }

    public static String getFieldId(Cursor cursor) {
        return getString(cursor, "field_fieldId");

    }

    public static String getFieldUuid(Cursor cursor) {
        return getString(cursor, "field_uuid");

    }

    /**
     * getColumnIndex returns -1 when data_referenceDate is absent, so the cursor's projection must
     * include it.
     */
    public static String getReferenceDate(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("data_referenceDate"));
    }

    public static String getAbsThumbnailUrl(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("data_absThumbnailUrl"));
    }

    public static String getRankThumbnailUrl(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("data_rankThumbnailUrl"));
    }

    public static String getSampleDate(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("data_sampleDate"));
    }

    public static String getUrl(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("url"));
    }

    /**
     * Returns an empty string when context or cursor is null. Example: outside all-operations
     * mode, growerName "north ridge", an empty farmName and a null cropName with showCropName true
     * yield "North ridge" and the capitalized default crop label, joined by the separator.
     */
    public static String getFieldSubtitle(
        Context context, Cursor cursor, boolean showCropName
    ) {
        if (context == null || cursor == null) return "";

        List<String> data = new ArrayList<>();
        // Eva.isAllOperations chooses between the operation name alone and the grower name
        // followed by the farm name.
        if (Eva.isAllOperations(context)) {
            add(cursor.getString(cursor.getColumnIndex("operationName")), data);
        } else {
            add(cursor.getString(cursor.getColumnIndex("growerName")), data);
            add(cursor.getString(cursor.getColumnIndex("farmName")), data);
        }

        if (showCropName) {
            String cropName = cursor.getString(cursor.getColumnIndex("cropName"));
            // An empty crop name falls back to the label of LocalizedCropType.getDefault() rather
            // than being dropped.
            if (TextUtils.isEmpty(cropName)) {
                cropName = context.getString(LocalizedCropType.getDefault().getResourceId());
            }
            add(cropName, data);
        }

        return TextUtils.join(context.getString(R.string.module_fields_separator), data);
    }

    /**
     * Null or empty values are skipped, so the join never has empty entries between separators.
     */
    private static void add(String row, List<String> data) {
        if (!TextUtils.isEmpty(row)) {
            // Ensure data value is first capitalized before added for subtitle
            data.add(StringUtils.capitalize(row));
        }
    }

}
