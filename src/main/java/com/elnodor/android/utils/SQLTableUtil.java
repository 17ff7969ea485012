package com.elnodor.android.utils;

import android.database.Cursor;

import java.util.Arrays;

/**
 * Helpers for working with SQL Tables
 *
 */
public class SQLTableUtil {

    /**
     * Matches field names with column indices
     *
     * @param cursor The cursor for the db table
     * @param fields The fields that make up these columns
     *
     * @return An int[] that matches up with <code>fields</code>
     */
    public static int[] mapFieldNamesToColumnIndices(Cursor cursor, String[] fields) {
        // Each entry is the cursor's index for the field at the same position, or -1 when the
        // column is absent.
        int[] indices = new int[fields.length];
        int indicesCounter = 0;
        for (int i = 0; i < fields.length; i++) {
            indices[indicesCounter++] = cursor.getColumnIndex(fields[i]);
        }

        return indices;
    }

    /**
     * Computes a sort of checksum of the data in the table by combining
     * the hashes of the values themselves. A table with the same data should produce the same hash
     *
     * @param cursor The cursor over the table; it is not closed here
     * @param ignoreFields Field to ignore in the checksum
     *
     * @return A checksum of the table
     */
    public static long getTableChecksum(Cursor cursor, String[] ignoreFields) {
        // With null ignoreFields every column counts.
        int[] indicesToIgnore = (ignoreFields != null ? mapFieldNamesToColumnIndices(cursor, ignoreFields) : null);

        int ignoreIndex;
        long checksum = 0;
        // Starts from the first row regardless of the cursor's position and leaves it after the
        // last row. An empty cursor gives 0.
        if (cursor.moveToFirst()) {
            int fieldType;
            while (!cursor.isAfterLast()) {
                // Labelled so that an ignored column skips straight to the next column.
                outter:
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (indicesToIgnore != null) {
                        boolean containsIndex = false;
                        for (ignoreIndex = 0; ignoreIndex < indicesToIgnore.length; ignoreIndex++) {
                            if (i == indicesToIgnore[ignoreIndex]) {
                                containsIndex = true;
                                break;
                            }
                        }
                        if (containsIndex) {
                            continue outter;
                        }
                    }
                    // XOR combines values, so row and column order do not matter, NULLs contribute
                    // nothing, and two equal values cancel out.
                    if (!cursor.isNull(i)) {
                        fieldType = cursor.getType(i);
                        if (fieldType == Cursor.FIELD_TYPE_BLOB) {
                            // Blobs hash by content, not by array identity.
                            checksum ^= Arrays.hashCode(cursor.getBlob(i));
                        } else if (fieldType == Cursor.FIELD_TYPE_STRING) {
                            checksum ^= cursor.getString(i).hashCode();
                        } else if (fieldType == Cursor.FIELD_TYPE_INTEGER) {
                            checksum ^= cursor.getInt(i);
                        } else if (fieldType == Cursor.FIELD_TYPE_FLOAT) {
                            checksum ^= Float.floatToIntBits(cursor.getFloat(i));
                        }
                    }
                }
                cursor.moveToNext();
            }
        }

        return checksum;
    }
}
