package com.elnodor.android.notificationlib.model.sync;

import java.util.Date;

/**
 * One sync event from the notification API: which kind of data changed on the server
 * ("data" carries the sync-type, and a field id for the field-bound types).
 */
public class SyncEvent {
    private String id;
    private Date created;
    private SyncData data;

    public String getId() {
        return id;
    }

    public Date getCreated() {
        return created;
    }

    public SyncData getData() {
        return data;
    }
}
