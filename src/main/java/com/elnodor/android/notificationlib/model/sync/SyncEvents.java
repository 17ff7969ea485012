package com.elnodor.android.notificationlib.model.sync;

import java.util.List;

/**
 * Contains the sync events returned from the notification API
 */
public class SyncEvents {
    /**
     * Gson fills this; it stays null if the response omits the events list.
     */
    private List<SyncEvent> events;

    public List<SyncEvent> getEvents() {
        return events;
    }
}
