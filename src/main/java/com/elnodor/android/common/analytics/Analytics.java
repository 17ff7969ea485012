package com.elnodor.android.common.analytics;

import android.content.Context;

import com.rennozo.android.tracker.RennozoTracker;

import java.util.Map;

/**
 * Adds a single category/action/label event call to RennozoTracker. NoopTracker is the do-nothing
 * implementation.
 */
public interface Analytics extends RennozoTracker {

    /**
     * Sends a customized event with passed parameters.
     *
     * @param context Context of analytics tracking.
     *
     * @param category Category of the event.
     *
     * @param action Action of the event.
     *
     * @param label Label of the event.
     *
     * @param dimensions Custom dimensions to be appended to event tracking.
     */
    void track(Context context, String category, String action, String label, Map<Object, Object> dimensions);
}
