/*
 * Holds one process-wide Tracker that forwards notification analytics events to a RennozoTracker.
 * getInstance returns null until initInstance has run. The PROP_ constants are the keys and values
 * callers put in the params maps. logEventWithParams and logEvent send under the single event name
 * "notifications", while logNamedEventWithParams lets the caller choose the name.
 */
package com.elnodor.android.notificationlib.tracker;

import android.content.Context;

import com.rennozo.android.tracker.RennozoTracker;

import java.util.Map;

/**
 * Process-wide wrapper around RennozoTracker. Logging is a no-op until initInstance has set a
 * non-null RennozoTracker.
 */
public class Tracker {

    /**
     * These are keys for the params map passed to the log methods.
     */
    public static final String PROP_NOTIFICATION_TYPE      = "notification_type";
    public static final String PROP_TYPE                   = "type";
    public static final String PROP_APP_STATUS             = "app_status";
    public static final String PROP_FIELD_ID               = "field_id";
    public static final String PROP_CHANNEL                = "channel";
    public static final String PROP_TOGGLE_VALUE           = "toggle_value";
    public static final String PROP_UNREAD_COUNT           = "unread_count";
    public static final String PROP_NOTIFICATION_ID        = "notification_id";

    /**
     * These are values for the PROP_TYPE key, each naming the user action being logged.
     */
    public static final String PROP_TYPE_VIEW_NOTIFICATION_LIST   = "View notification list";
    public static final String PROP_TYPE_VIEW_NOTIFICATION_DETAIL = "View notification detail";
    public static final String PROP_TYPE_VIEW_FIELD_DETAIL        = "View field detail";
    public static final String PROP_TYPE_VIEW_FIELD_IMAGERY       = "View field imagery";
    public static final String PROP_TYPE_VIEW_FIELD_NITROGEN      = "View field nitrogen";
    public static final String PROP_TYPE_UPDATE_SETTINGS          = "Update settings";
    public static final String PROP_TYPE_VIEW_SETTINGS            = "View settings";
    public static final String PROP_TYPE_MARK_ALL_AS_READ         = "Mark all as read";
    public static final String PROP_TYPE_RECEIVED_PUSH_NOTIFICATION = "Received push notification";

    /**
     * These are values for the PROP_APP_STATUS key.
     */
    public static final String PROP_APP_STATUS_BACKGROUND  = "background";
    public static final String PROP_APP_STATUS_ACTIVE      = "active";

    /**
     * These are values for the PROP_TOGGLE_VALUE key.
     */
    public static final String PROP_TOGGLE_VALUE_ACTIVE    = "active";
    public static final String PROP_TOGGLE_VALUE_INACTIVE  = "inactive";

    private static final String TRACKER_EVENT_NAME = "notifications";

    /**
     * Set only inside initInstance, on its first call.
     */
    private static Tracker instance;

    private RennozoTracker rennozoTracker = null;

    /**
     * The single instance is created once. Later calls only swap the underlying RennozoTracker.
     */
    public synchronized static void initInstance(RennozoTracker rennozoTracker) {
        if (getInstance() == null) {
            instance = new Tracker();
        }

        // This runs on every call, so a later call swaps the tracker used by all later logging,
        // and passing null turns logging off again.
        getInstance().rennozoTracker = rennozoTracker;
    }

    public static Tracker getInstance() {
        return instance;
    }

    public RennozoTracker getRennozoTracker() {
        return rennozoTracker;
    }

    public void logEventWithParams(Context context, Map<Object, Object> params) {
        logNamedEventWithParams(context, TRACKER_EVENT_NAME, params);
    }

    /**
     * This reads the tracker from the singleton rather than from this object, so a call on any
     * Tracker logs through the one set by initInstance.
     */
    public void logNamedEventWithParams(Context context, String eventName, Map<Object, Object> params) {
        if (getInstance() != null && getInstance().rennozoTracker != null) {
            getInstance().rennozoTracker.logEventWithParams(context, eventName, params);
        }
    }

    /**
     * Sends the bare "notifications" event with no params.
     */
    public void logEvent(Context context) {
        if (getInstance() != null && getInstance().rennozoTracker != null) {
            getInstance().rennozoTracker.logEvent(context, TRACKER_EVENT_NAME);
        }
    }
}
