package com.elnodor.android.notificationlib.model.sync;

/**
 *  A version of SyncData that contains a fieldId.
 */
public class FieldSyncData extends SyncData {

    private String fieldId;

    /**
     * Built by GsonSyncDataDeserializer only for the PLANTING and NITROGEN sync types.
     */
    public FieldSyncData(String syncType, String fieldId) {
        super(syncType);
        this.fieldId = fieldId;
    }

    public String getFieldId() {
        return fieldId;
    }
}
