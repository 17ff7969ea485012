package com.elnodor.android.scoutinglib.tracker;

import android.content.Context;

import com.elnodor.android.log.Log;
import com.elnodor.android.scoutinglib.Tracking;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.Map;

/**
 * Process-wide holder for one RennozoTracker; events go nowhere until initInstance has stored a
 * tracker.
 */
public class Tracker {

    private static final String TAG = Tracker.class.getSimpleName();

    private static Tracker instance;

    /**
     * Initializer for the singleton
     *
     * @param rennozoTracker the rennozoTracker
     */
    public static synchronized void initInstance(RennozoTracker rennozoTracker) {
        // Creates the instance only once; a later call keeps that instance and only replaces its
        // tracker.
        if (getInstance() == null) {
            instance = new Tracker();
        }
        getInstance().rennozoTracker = rennozoTracker;
    }

    /**
     * Get instance of this singleton object
     * See {@link Tracker#initInstance(RennozoTracker)}
     * @return Singleton object
     */
    public static Tracker getInstance() {
        // Returns null before initInstance; callers must handle it.
        if (instance == null) {
            Log.d(TAG, "tracker instance == null");
        }
        return instance;
    }


    private RennozoTracker rennozoTracker = null;

    public RennozoTracker getRennozoTracker() {
        return rennozoTracker;
    }

    /**
     * Log event with params
     * @param context context
     * @param eventParams params to include in the event
     */
    public void logEventWithParams(Context context, Map<Object, Object> eventParams) {
        // Uses the singleton's tracker rather than this object's field, and does nothing while
        // either is null.
        if (getInstance() != null) {
            if (getInstance().rennozoTracker != null) {
                getInstance().rennozoTracker.logEventWithParams(context, Tracking.EVENT_NAME_SCOUT,
                        eventParams);
            }
        }
    }

    /**
     * Log an event
     * @param context context
     */
    public void logEvent(Context context) {
        // Same null guards as logEventWithParams.
        if (getInstance() != null) {
            if (getInstance().rennozoTracker != null) {
                getInstance().rennozoTracker.logEvent(context, Tracking.EVENT_NAME_SCOUT);
            }
        }
    }
}
