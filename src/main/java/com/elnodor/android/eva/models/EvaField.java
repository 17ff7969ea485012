/*
 * Holds the ownership and sharing data for one field row, along with the column names used to read
 * it from a table and the known sharing-source values. Callers either set each value one by one or
 * call setFromOperation. setFromOperation copies the operation's identity and then picks the
 * permission according to the sharing source.
 */
package com.elnodor.android.eva.models;

import androidx.annotation.NonNull;

@SuppressWarnings("unused")
public class EvaField {
  public static final String TABLE_NAME = "EvaField";

  /**
   * These names are the column keys that EvaCursorDataUtil reads back from a Cursor. COL_UUID
   * backs both its getFieldUuid and getUuid.
   */
  public static final String COL_FIELD_ID = "id";
  public static final String COL_FARM_ID = "farmId";
  public static final String COL_UUID = "uuid";
  public static final String COL_OPERATION_ID = "operationId";
  public static final String COL_OPERATION_OWNER_ID = "operationOwnerId";
  public static final String COL_OPERATION_NAME = "operationName";
  public static final String COL_PERMISSION = "permission";
  public static final String COL_SHARING_SOURCE = "sharingSource";

  /**
   * setFromOperation compares its argument against these values. Only the operation-level and
   * farm-level values change the permission there.
   */
  public static final String SHARING_OPERATION_LEVEL = "operationLevelSharing";
  public static final String SHARING_FARM_LEVEL = "farmLevelSharing";
  public static final String SHARING_FIELD_LEVEL = "fieldLevelSharing";
  public static final String SHARING_SOURCE_OWNED = "owned";

  private String farmId;
  private String id;
  private String uuid;
  private String operationId;
  private String operationOwnerId;
  private String operationName;
  private String permission;
  private String sharingSource;

  public String getFarmId() {
    return farmId;
  }

  public void setFarmId(String farmId) {
    this.farmId = farmId;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public String getOperationId() {
    return operationId;
  }

  public void setOperationId(String operationId) {
    this.operationId = operationId;
  }

  public String getOperationOwnerId() {
    return operationOwnerId;
  }

  public void setOperationOwnerId(String operationOwnerId) {
    this.operationOwnerId = operationOwnerId;
  }

  public String getOperationName() {
    return operationName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  public String getPermission() {
    return permission;
  }

  public void setPermission(String permission) {
    this.permission = permission;
  }

  public String getSharingSource() {
    return sharingSource;
  }

  public void setSharingSource(String sharingSource) {
    this.sharingSource = sharingSource;
  }

  /**
   * Always copies the operation id, owner id and name, and always stores sharingSource. The
   * permission comes from the operation for operation-level sharing and from the farm for
   * farm-level sharing. For field-level sharing, "owned", or any other string, the permission
   * keeps its previous value, which is null on a fresh object. Example: passing "farmLevelSharing"
   * takes farm.getPermission() and ignores operation.getPermission().
   */
  public void setFromOperation(@NonNull Operation operation, @NonNull Farm farm, @NonNull String sharingSource) {
    operationId = operation.getOperationId();
    operationOwnerId = operation.getOperationOwnerId();
    operationName = operation.getOperationName();

    if (SHARING_OPERATION_LEVEL.equals(sharingSource)) {
      permission = operation.getPermission();
    } else if (SHARING_FARM_LEVEL.equals(sharingSource)) {
      permission = farm.getPermission();
    }

    this.sharingSource = sharingSource;
  }
}
