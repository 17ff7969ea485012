/*
 * Forwards app tracking calls to an Analytics client: events become track calls, pages become
 * screen calls, and user traits are staged locally until an identify call sends them. The email
 * and name setters only fill the Traits object, so they take effect when setIdentifier or
 * applyTraits runs afterwards. reset discards the staged state and logs the client out.
 */
package com.elnodor.android.segment.rennozo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.elnodor.android.segment.analytics.Analytics;
import com.elnodor.android.segment.analytics.Properties;
import com.elnodor.android.segment.analytics.Traits;
import com.rennozo.android.tracker.RennozoBaseTracker;

import java.util.Map;

public class ClimateSegmentIoTracker extends RennozoBaseTracker {

    private static final String TAG = ClimateSegmentIoTracker.class.getSimpleName();

    private Analytics analytics;
    private Traits traits;
    private String userId;

    private String getUserId() {
        return userId;
    }

    /**
     * Builds the client from the given key and debugging flag and registers it as the Analytics
     * singleton instance.
     */
    public ClimateSegmentIoTracker(Context context, String analyticsApiKey,
                                   String optimizelyApiKey,
                                   boolean trackingDebugging) {
        Analytics.Builder builder = new Analytics.Builder(context, analyticsApiKey);
        builder.debugging(trackingDebugging);
        analytics = builder.build();
        Analytics.setSingletonInstance(analytics);
        traits = new Traits();
    }

    /**
     * Copies the map into Properties, skipping entries whose key or value is null and converting
     * keys with toString. For example, {1="a", "b"=null} yields {"1"="a"}, and a null or empty map
     * yields empty Properties.
     */
    private Properties buildParameters(Map<Object, Object> params) {
        Properties parameters = new Properties();

        if (params == null || params.size() == 0) {
            return parameters;
        }
        for (Map.Entry<Object, Object> entry : params.entrySet()) {
            if (entry != null &&
                    entry.getKey() != null &&
                    entry.getValue() != null) {
                String key = entry.getKey().toString();
                Object value = entry.getValue();
                parameters.put(key, value);
            }
        }
        return parameters;
    }

    @Override
    public void applyTraits() {
        // Sends all staged traits under the current userId, which is null until setIdentifier has
        // run.
        analytics.identify(getUserId(), traits, null);
    }


    @Override
    public void setIdentifier(String id) {
        // userId is stored before applyTraits so that the identify call carries the new id.
        this.userId = id;
        applyTraits();
    }

    @Override
    public void setEmail(String email) {
        this.traits.putEmail(email);
    }

    @Override
    public void setFirstName(String firstName) {
        this.traits.putFirstName(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        this.traits.putLastName(lastName);
    }


    @Override
    public void logEvent(Context context, String eventName) {
        this.analytics.track(eventName);
    }

    @Override
    public void logEventWithParams(Context context, String eventName, Map<Object, Object> params) {
        this.analytics.track(eventName, buildParameters(params));
    }

    @Override
    public void logPage(Context context, String pageName) {
        // pageName is passed as both screen arguments.
        this.analytics.screen(pageName, pageName);
    }

    @Override
    public void logPageWithParams(Context context, String pageName, Map<Object, Object> parameters) {
        this.analytics.screen(pageName, pageName, buildParameters(parameters));
    }

    @Override
    public void logException(Context context, Throwable t) {
        // The event name is built from the context's class name; for example, a context of class
        // a.b.MainActivity gives "a.b.MainActivity Exception".
        this.analytics.track(context.getClass().getName() + " Exception");
    }

    @Override
    public void logException(Context context, String message, String reason, Throwable t) {
        // Message and reason are appended after the class name, giving "<class> Exception:
        // <message>: <reason>"; through string concatenation, null arguments appear as the text
        // null.
        this.analytics.track(context.getClass().getName() + " Exception: " + message + ": " + reason);
    }


    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void reset() {
        // Staged traits and userId are discarded.
        this.traits = new Traits();
        this.userId = null;
        this.analytics.logout();
    }
}
