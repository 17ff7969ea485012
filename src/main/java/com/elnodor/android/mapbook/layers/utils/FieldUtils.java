package com.elnodor.android.mapbook.layers.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.homestead.models.Boundary;

public class FieldUtils {

    /**
     * Private constructor: this class only holds static helpers and is never instantiated.
     */
    private FieldUtils(){}

    /**
     * Convert a Field's Uuid into its DB Id
     *
     * @param fieldUuid its unique identifier
     *
     * @return its identifier inside the DB
     */
    public static String convertUuidToFieldId(Context context, String fieldUuid) {
        return ClimateDb.getDatabase(context)
                .getHomesteadFieldDao()
                .queryId(fieldUuid);
    }

    /**
     * Convert a Field's Id into its String unique uuid identifier
     *
     * @param fieldId its identifier inside the DB
     *
     * @return its uuid identifier, or null if the given id is empty
     */
    public static String convertFieldIdToUuid(Context context, String fieldId) {
        // A null or empty id returns null without opening the database. The other lookups here
        // have no such guard and pass their argument straight to the query.
        if (TextUtils.isEmpty(fieldId)) {
            return null;
        }
        return ClimateDb.getDatabase(context)
                .getHomesteadFieldDao()
                .queryUuid(fieldId);
    }

    /**
     * Retrieve the name of a field.
     *
     * @param fieldId the identifier of the given field
     *
     * @return the name
     */
    public static String getFieldName(Context context, String fieldId) {
        return ClimateDb.getDatabase(context)
                .getHomesteadFieldDao()
                .queryName(fieldId);
    }

    /**
     * Reads the stored boundary of the field with this database id.
     */
    public static Boundary getFieldBoundary(Context context, String fieldId){
        return ClimateDb.getDatabase(context)
                .getHomesteadFieldDao()
                .queryBoundary(fieldId);
    }
}
