package com.elnodor.android.common.room.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnodor.android.common.room.ClimateDb;

import java.util.Map;

public class RoomProvider extends ContentProvider {

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return ClimateDb.getDatabase(this.getContext()).getRawQueryDao().query(uri, projection, selection, selectionArgs, sortOrder, null, null, null);
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {

        String[] columns = new String[contentValues.size()];
        contentValues.keySet().toArray(columns);

        // Turn the ContentValues into an Object array matching the column order.
        Object[] values = contentValuesToObjectArray(contentValues);

        ClimateDb.getDatabase(this.getContext()).getRawQueryDao().insert(this.getContext(), getTableName(uri), columns, values);


        return uri;
    }


    public Object[] contentValuesToObjectArray(ContentValues values) {
        Object[] valuesObjects = new Object[values.size()];

        // Retrieve the objects as set from content values in key, value pairs.
        // The entry set is walked: ContentValues keeps an ArrayMap, whose entry set has no toArray.
        int i = 0;
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            valuesObjects[i++] = entry.getValue();
        }
        
        return valuesObjects;
    }

    @Override
    public void shutdown() {

    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {

        return ClimateDb.getDatabase(this.getContext()).getRawQueryDao().delete(this.getContext(), getTableName(uri), s, strings);

    }


    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, @Nullable String s, @Nullable String[] strings) {
        String[] columns = new String[contentValues.size()];
        contentValues.keySet().toArray(columns);
        Object[] values = contentValuesToObjectArray(contentValues);

        return ClimateDb.getDatabase(this.getContext()).getRawQueryDao().update(this.getContext(), getTableName(uri), s, strings, columns, values);
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        throw new RuntimeException("Room: bulkInsert not implemented");
    }

    @Override
    public boolean onCreate() {
        return true;
    }


    /**
     * Gets the table name where the operation should be applied.
     *
     * @param uri the uri to get the table name from.
     * @return the table name.
     */
    protected String getTableName(Uri uri) {
        return uri.getLastPathSegment();
    }
}
