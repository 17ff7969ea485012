package com.elnodor.android.notificationlib.model;

import com.google.gson.annotations.Expose;

/**
 * One failure in the mark-as-read reply: the notification id that could not be marked and why.
 */
public class MarkAsReadErrorForId {

    @Expose
    private String id;
    @Expose
    private String message;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
