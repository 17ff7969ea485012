/*
 * Static readers that take one EvaField column from the cursor's current row by column name, using
 * the inherited getString. Three permission checks are built on getPermission. The private
 * constructor prevents instances.
 */
package com.elnodor.android.eva.utils;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elnodor.android.eva.models.EvaField;
import com.elnodor.android.utils.BaseCursorDataUtil;

public final class EvaCursorDataUtil extends BaseCursorDataUtil {
  private static final String TAG = EvaCursorDataUtil.class.getSimpleName();

  private EvaCursorDataUtil() {}

  @Nullable
  public static String getFieldId(Cursor c) {
    return getString(c, EvaField.COL_FIELD_ID);
  }

  @Nullable
  public static String getFieldUuid(Cursor c) {
    return getString(c, EvaField.COL_UUID);
  }

  @Nullable
  public static String getFarmId(Cursor c) {
    return getString(c, EvaField.COL_FARM_ID);
  }

  /**
   * Reads the same COL_UUID column as getFieldUuid, so both return the same value for a row.
   */
  @Nullable
  public static String getUuid(Cursor c) {
    return getString(c, EvaField.COL_UUID);
  }

  @Nullable
  public static String getOperationId(Cursor c) {
    return getString(c, EvaField.COL_OPERATION_ID);
  }

  @Nullable
  public static String getOperationOwnerId(Cursor c) {
    return getString(c, EvaField.COL_OPERATION_OWNER_ID);
  }

  @Nullable
  public static String getOperationName(Cursor c) {
    return getString(c, EvaField.COL_OPERATION_NAME);
  }

  @Nullable
  public static String getPermission(Cursor c) {
    return getString(c, EvaField.COL_PERMISSION);
  }

  @Nullable
  public static String getSharingSource(Cursor c) {
    return getString(c, EvaField.COL_SHARING_SOURCE);
  }

  /**
   * Determine if the permission allows for editing of the yield
   */
  public static boolean isAllowedYieldPermission(Cursor cursor) {
    // A missing (null) permission counts as allowed. Only "EDIT_WITHOUT_YIELD", in any letter
    // case, returns false. For example, "edit_without_yield" gives false and "OWNER" gives true.
    String permission = getPermission(cursor);
    if (permission != null) {
      return !permission.equalsIgnoreCase("EDIT_WITHOUT_YIELD");
    } else {
      return true;
    }
  }

  public static boolean isFieldEditablePermission(Cursor cursor) {
    String permission = getPermission(cursor);

    if (TextUtils.isEmpty(permission)) {
      // every field is treated as editable, with or without a permission
      return true;
    }

    return true;
  }

  /**
   * A null permission counts as owner. Otherwise only "OWNER", compared case-insensitively,
   * returns true. For example, "owner" gives true and "EDIT" gives false.
   */
  public static boolean isFieldOwnerPermission(Cursor cursor) {
    String permission = getPermission(cursor);
    if (permission != null) {
      return permission.equalsIgnoreCase("OWNER");
    } else {
      return true;
    }
  }
}
