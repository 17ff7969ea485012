/*
 * Decides whether yield may be shown for a field by querying the field content provider for that
 * field's permission row and evaluating only the first row. Yield stays allowed when no cursor or
 * no row comes back.
 */
package com.elnodor.android.mapbook.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.elnodor.android.mergedfield.providers.FieldProvider;
import com.elnodor.android.mergedfield.utils.MergedFieldCursorDataUtil;
import com.elnodor.android.sync.SyncUtils;

/**
 * Utility class that evaluates yield sharing settings
 */

public class YieldSharingUtil {

    private YieldSharingUtil() {
        // Prevent instantiation
    }

    public static boolean allowsShowingYield(Context context, String fieldId) {
        boolean allowsShowingYield = true;

        // Builds a content URI from the provider's sync authority, with a filter flag that limits
        // results to the selected operation.
        final Uri.Builder uri = new Uri.Builder();
        final String authority = SyncUtils.getSyncAuthority(context, FieldProvider.class);
        uri.authority(authority);
        uri.appendQueryParameter("filter_by_selected_operation", "true");
        uri.scheme("content");

        // The id is also aliased to _id, the column name Android cursor adapters expect.
        final String[] projectionFields = new String[] {
            "field.id as _id",
            "field.id",
            "field.name",
            "EvaField.permission"
        };

        Cursor cursor = context.getContentResolver().query(
            uri.build(),
            projectionFields,
            "field.id=?",
            new String[] {
                fieldId
            },
            null,
            null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                allowsShowingYield = MergedFieldCursorDataUtil.isAllowedYieldPermission(cursor);
            }
            // Close errors are swallowed because the result is already known.
            try {
                cursor.close();
            } catch (Exception ignore) {
                // Ignore the exception.
            }
        }
        return allowsShowingYield;
    }


}
