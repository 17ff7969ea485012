package com.elnodor.android.notificationlib.model.v2;

import java.util.List;

/**
 * Contains all of the notifications and a nextToken, if necessary, to page through the notifications
 *
 */
public class NotificationResponse {

    private List<Notification2> notifications;
    private String nextToken;

    public NotificationResponse() {}

    /**
     * Call once after deserialization and before writing fields, because this sets each field's
     * key. A null entry or a missing list is skipped.
     */
    public void resolve() {
        if (notifications != null) {
            int numNotifications = notifications.size();

            for (int i = 0; i < numNotifications; i++) {
                Notification2 notification = notifications.get(i);
                if (notification != null) {
                    notification.resolve();
                }
            }
        }
    }

    public List<Notification2> getNotifications() {
        return notifications;
    }

}
