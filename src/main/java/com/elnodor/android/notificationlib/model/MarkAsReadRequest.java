package com.elnodor.android.notificationlib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the request to be sent to the notification api
 * service to be marked as read
 * <p/>
 * It looks like this:
 * <p/>
 * {
 *   "notification-ids":
 *   [
 *    "&lt;notification-id&gt;"
 *   ],
 *   "user-id":"&lt;user-id&gt;"
 * }
 */
public class MarkAsReadRequest {

    @Expose
    @SerializedName("user-id")
    private String userId;

    @Expose
    @SerializedName("notification-ids")
    private List<String> notificationIds = new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Chainable form of setUserId that returns this same request.
     */
    public MarkAsReadRequest withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Stores the given list rather than a copy, so later changes to the caller's list show up in
     * the request.
     */
    public void setNotificationIds(List<String> notificationIds){
        this.notificationIds = notificationIds;
    }
}
