package com.elnodor.growers.android.managers.pojos;

import java.io.Serializable;

/**
 * An alert pushed to this device with a numeric id: the text shown in the alert dialog or the
 * system notification, and the alert's id. Passed between the push service, the broadcast to the
 * screen in front and MapActivity as a Serializable extra.
 */
public class PushedAlertMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String message;
    private long alertId;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getAlertId() {
        return alertId;
    }

    public void setAlertId(long alertId) {
        this.alertId = alertId;
    }
}
