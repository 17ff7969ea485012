package com.elnodor.android.notificationlib.model.sync;

/**
 * Simple class to hold sync-type information from the API
 */
public class SyncData {

    private String syncType;

    /**
     * Base type; sync types that carry a field id use FieldSyncData instead.
     */
    public SyncData(String syncType) {
        this.syncType = syncType;
    }

    public String getSyncType() {
        return syncType;
    }
}
