/*
 * Keeps the selected operation and its owner in a private SharedPreferences file and reads them
 * back, with the owner id also cached in a static field. setOperationOwner writes all four values
 * in one synchronous commit and then refreshes the cache. The getters read the file on each call,
 * except getOperationOwnerId, which reads it only while the cache is null. The wildcard getters
 * replace a missing or empty value with "%", and DeepLinkManager passes that value to its
 * EvaFieldDao queries.
 */
package com.elnodor.android.eva;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elnodor.growers.android.R;

public class Eva {
    private Eva() {
    }

    private static final String PREF_FILE_NAME = "EvaPreferenceFile";
    private static final String PREFERENCES_SHARING_SOURCE = "sharingSource";

    private static final String PREFERENCES_OPERATION_OWNER_ID = "operationOwnerId";
    private static final String PREFERENCES_OPERATION_OWNER_NAME = "operationOwnerName";

    private static final String PREFERENCES_OPERATION_ID = "operationId";

    /**
     * Null means either not loaded yet or nothing stored, so getOperationOwnerId rereads
     * preferences on every call until a non-null id exists.
     */
    private static String operationOwnerId;

    public static boolean isEvaFieldSharingEnabled() {
        return true;
    }

    public static void setOperationOwner(Context context, String ownerId,
                                         String ownerName, String operationId, String sharingSource) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREFERENCES_OPERATION_OWNER_ID, ownerId);
        editor.putString(PREFERENCES_OPERATION_OWNER_NAME, ownerName);
        editor.putString(PREFERENCES_OPERATION_ID, operationId);
        editor.putString(PREFERENCES_SHARING_SOURCE, sharingSource);
        // commit writes synchronously, so the values are stored before the cache below is updated
        // and before the method returns.
        editor.commit();

        operationOwnerId = ownerId;
    }

    public static String getSharingSource(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(PREFERENCES_SHARING_SOURCE, null);
    }

    public static String getOperationOwnerId(Context context) {
        if (operationOwnerId == null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    PREF_FILE_NAME, Context.MODE_PRIVATE);
            operationOwnerId = prefs.getString(PREFERENCES_OPERATION_OWNER_ID, null);
        }
        return operationOwnerId;
    }

    public static String getOperationOwnerName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(PREFERENCES_OPERATION_OWNER_NAME, null);
    }

    public static String getOperationId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREF_FILE_NAME, Context.MODE_PRIVATE);
        return prefs.getString(PREFERENCES_OPERATION_ID, null);
    }

    public static String getOperationIdOrWildcard(Context context) {
        String operationId = getOperationId(context);
        // TextUtils.isEmpty treats null and "" alike, so both give "%".
        return TextUtils.isEmpty(operationId) ? "%" : operationId;
    }

    public static String getOperationOwnerIdOrWildcard(Context context) {
        String operationOwnerId = getOperationOwnerId(context);
        return TextUtils.isEmpty(operationOwnerId) ? "%" : operationOwnerId;
    }

    /**
     * True only when the stored owner id is null or empty and the stored owner name exactly equals
     * the localized eva_all_operations_label. For example, an empty id with any other name gives
     * false.
     */
    public static boolean isAllOperations(Context context) {
        String operationId = getOperationOwnerId(context);
        String operationName = getOperationOwnerName(context);

        return TextUtils.isEmpty(operationId) && !TextUtils.isEmpty(operationName) &&
                operationName.equals(context.getString(R.string.eva_all_operations_label));
    }
}
