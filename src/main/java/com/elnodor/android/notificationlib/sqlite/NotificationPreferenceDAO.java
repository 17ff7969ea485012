/*
 * Answers which operations and notification types the user gets alerts for. Each switch is a
 * boolean in the private "NotificationPreferenceFile" preferences, keyed by the type's alertType,
 * then "_operations_", then an operation id or "all", and a missing key reads as false. Operations
 * come from distinct rows of the EvaField provider table, and available types come from the
 * feature lists in the CountryFeatures table. getEnabledOperationUuids filters getOperations
 * through those switches, and getEnabledOperationUuidsForTaxonomy replaces the whole list with one
 * marker when the "all" switch is on.
 */
package com.elnodor.android.notificationlib.sqlite;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.elnodor.android.eva.models.EvaField;
import com.elnodor.android.eva.provider.EvaProvider;
import com.elnodor.android.eva.utils.EvaCursorDataUtil;
import com.elnodor.android.notificationlib.model.NotificationType;
import com.elnodor.android.notificationlib.model.Operation;
import com.elnodor.android.productasset.models.CountryFeatures;
import com.elnodor.android.productasset.providers.ProductAssetProvider;
import com.elnodor.android.productasset.utils.ProductAssetCursorDataUtil;
import com.elnodor.android.sync.SyncUtils;
import com.elnodor.android.utils.ProviderUtils;
import com.elnodor.growers.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificationPreferenceDAO {

    /**
     * Only operations the provider lists right now are checked, so a stored true for an operation
     * that has gone is ignored. The ids are already lowercased by getOperations. For example,
     * alertType "t" and operation "ab" read the key "t_operations_ab".
     */
    public List<String> getEnabledOperationUuids(Context context, NotificationType notificationType) {
        SharedPreferences pref = context.getSharedPreferences("NotificationPreferenceFile", Context.MODE_PRIVATE);
        // Passing false keeps the "all" pseudo-entry out of the list, so it is never looked up as
        // an operation key.
        List<Operation> operationList = getOperations(context, false);

        List<String> activeOperationUuids = new ArrayList<>();

        for (int i = 0; i < operationList.size(); i++) {
            String operationUuid = operationList.get(i).getUuid();
            boolean isActive = pref.getBoolean(notificationType.alertType + "_operations_" + operationUuid, false);
            if (isActive) {
                activeOperationUuids.add(operationUuid);
            }
        }

        return activeOperationUuids;
    }

    public boolean isAllOperationsEnabled(Context context, NotificationType notificationType) {
        SharedPreferences pref = context.getSharedPreferences("NotificationPreferenceFile", Context.MODE_PRIVATE);
        return pref.getBoolean(notificationType.alertType + "_operations_all", false);
    }

    /**
     * When the all switch is set, this returns a fixed-size one-element list holding
     * "all_operations", and callers cannot add to that list. Otherwise it returns the growable
     * per-operation list.
     */
    public List<String> getEnabledOperationUuidsForTaxonomy(Context context, NotificationType notificationType) {
        if (isAllOperationsEnabled(context, notificationType)) {
            return Arrays.asList("all_operations");
        } else {
            return getEnabledOperationUuids(context, notificationType);
        }
    }

    public boolean isOperationEnabled(Context context, NotificationType notificationType, String operationUuid) {
        SharedPreferences pref = context.getSharedPreferences("NotificationPreferenceFile", Context.MODE_PRIVATE);
        // The id is lowercased, so a caller's mixed-case id finds the same key as the lowercased
        // ids from getOperations. A null operationUuid throws NullPointerException.
        return pref.getBoolean(notificationType.alertType + "_operations_" + operationUuid.toLowerCase(), false);
    }

    public List<Operation> getOperations(Context context) {
        return getOperations(context, true);
    }

    /**
     * The result comes in display order: the optional "all" entry, then the owned operation, then
     * the shared operations in case-insensitive name order. For example, rows owned "A", shared
     * "b" and shared "c" give [all, A, b, c] with the flag set, and [A, b, c] without it.
     */
    public List<Operation> getOperations(Context context, boolean includeShowAllFlag) {
        List<Operation> operations = new ArrayList<>();

        if (includeShowAllFlag){
            String allOperations = context.getResources().getString(R.string.pref_summary_all_operations);
            operations.add(new Operation("all", allOperations));
        }

        String authority = SyncUtils.getSyncAuthority(context, EvaProvider.class);
        // The "DISTINCT operationId" projection yields one row per distinct combination of id,
        // sharing source and name. The sort uses LOWER(operationName), so ordering ignores case.
        Cursor cursor = context.getContentResolver().query(ProviderUtils.getUriForTable(authority, EvaField.class), new String[] {"DISTINCT operationId", "sharingSource", "operationName"}, null, null,  "LOWER(operationName) ASC");

        if (cursor != null) {
            String myFieldsOperationId = null;
            String myFieldsOperationName = null;
            while (cursor.moveToNext()) {
                String operationId = EvaCursorDataUtil.getOperationId(cursor);
                String operationName =  EvaCursorDataUtil.getOperationName(cursor);
                String sharingSource = EvaCursorDataUtil.getSharingSource(cursor);
                // Only one owned operation is kept. If several rows are "owned", the last one in
                // name order overwrites the earlier ones.
                if (sharingSource.equals("owned")){
                    myFieldsOperationId = operationId;
                    myFieldsOperationName = operationName;
                } else {
                    operations.add(new Operation(operationId.toLowerCase(), operationName));
                }
            }

            if (myFieldsOperationName != null) {
                // Index 1 puts the owned operation right after the "all" entry, and index 0 puts
                // it at the head when there is no "all" entry.
                operations.add(includeShowAllFlag ? 1: 0, new Operation(myFieldsOperationId.toLowerCase(), myFieldsOperationName));
            }

            cursor.close();
        }

        return operations;
    }

    /**
     * Unions the types over every country row, so a type is available if any country's feature
     * list contains its featureCode. The method returns null rather than an empty set when nothing
     * matched or the query gave no cursor, because EnumSet.copyOf throws on an empty collection
     * that is not itself an EnumSet.
     */
    public EnumSet<NotificationType> getAvailableNotificationTypes(Context context) {
        Set<NotificationType> notificationTypes = new HashSet<>();

        // load from country feature list
        String authority = SyncUtils.getSyncAuthority(context, ProductAssetProvider.class);
        Cursor cursor = context.getContentResolver().query(ProviderUtils.getUriForTable(authority, CountryFeatures.class), new String[]{"countryCode", "features"}, null, null, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {

                List<String> features = ProductAssetCursorDataUtil.getCountryFeatures(cursor);

                // Rows without a feature list add nothing and are skipped.
                if (features == null) continue;

                if (features.contains(NotificationType.PRECIP.featureCode)){
                    notificationTypes.add(NotificationType.PRECIP);
                }

                if (features.contains(NotificationType.SOIL_GROWER.featureCode)){
                    notificationTypes.add(NotificationType.SOIL_GROWER);
                }

                if (features.contains(NotificationType.HAIL_ALERT.featureCode)) {
                    notificationTypes.add(NotificationType.HAIL_ALERT);
                }

                if (features.contains(NotificationType.IMAGERY.featureCode)) {
                    notificationTypes.add(NotificationType.IMAGERY);
                }

                if (features.contains(NotificationType.DATA_INBOX.featureCode)) {
                    notificationTypes.add(NotificationType.DATA_INBOX);
                }
            }
            cursor.close();
        }

        if (!notificationTypes.isEmpty()) {
            return EnumSet.copyOf(notificationTypes);
        } else {
            return null;
        }
    }
}
