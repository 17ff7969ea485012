/*
 * Payload of a notification: its field list and an optional url. getNumFields and getField assume
 * the list is present, which is why Notification2.resolve checks getFields for null first.
 */
package com.elnodor.android.notificationlib.model.v2;

import java.util.List;

/**
 *  common class that holds possible data for a notification
 */
public class NotificationData {

    private List<NotificationField> fields;
    private String url;

    public int getNumFields() {
        return fields.size();
    }

    public NotificationField getField(int index) {
        return fields.get(index);
    }

    public List<NotificationField> getFields() { return fields; }

    public String getUrl() { return url; }
}
