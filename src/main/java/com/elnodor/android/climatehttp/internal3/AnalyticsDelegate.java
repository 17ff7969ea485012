/*
 * Singleton that turns one HTTP timing sample into a "response_time" event for the tracker
 * registered on ClimateNetwork3. When no tracker is set, the sample is only written to the verbose
 * log. The event carries the device name, URL, latency, status code and connection type.
 */
package com.elnodor.android.climatehttp.internal3;

import android.content.Context;
import android.os.Build;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.log.Log;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.HashMap;

public class AnalyticsDelegate {

    private static final String TAG = AnalyticsDelegate.class.getSimpleName();

    private static AnalyticsDelegate instance;
    private static final Object LOCK = new Object();

    private AnalyticsDelegate() {
    }

    /**
     * Lazily created under LOCK, so every caller gets the same instance.
     */
    public static AnalyticsDelegate getInstance() {

        synchronized (LOCK) {
            if (instance == null) {
                instance = new AnalyticsDelegate();
            }

        }
        return instance;

    }

    public void trackTime(Context context, double msResponseTime, String url, int responseCode, String connectionType) {
        Log.v(TAG, "response time:" + msResponseTime + " URL:" + url);

        RennozoTracker tracker = ClimateNetwork3.getTracker();
        // The tracker is read from ClimateNetwork3 on each call, so one registered later takes
        // effect at once.
        if (tracker != null) {
            sendTimeToTracker(tracker, context, "response_time", "oe_http", url, msResponseTime, responseCode,
                    connectionType);
        }
    }

    private void sendTimeToTracker(RennozoTracker trackerRef, Context context, String eventName, String trackType,
                                   String url, double msResponseTime, int responseCode, String connectionType) {

        HashMap<Object, Object> valueMap = new HashMap<>();

        String deviceName = Build.MODEL;
        // Case-sensitive prefix test: with maker M and model "X1" the name becomes "M X1", while a
        // model already named "M X1" is kept unchanged.
        if (!deviceName.startsWith(Build.MANUFACTURER)) {
            deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        }

        valueMap.put("source", "mobile");
        valueMap.put("type", trackType);
        valueMap.put("device_type", "android");
        valueMap.put("device_name", deviceName);
        valueMap.put("url", url);
        // Latency is stored as a double in milliseconds, as computed by the caller.
        valueMap.put("latency_ms", msResponseTime);
        valueMap.put("response_code", responseCode);
        valueMap.put("connection_type", connectionType);

        trackerRef.logEventWithParams(context, eventName, valueMap);

    }

}
