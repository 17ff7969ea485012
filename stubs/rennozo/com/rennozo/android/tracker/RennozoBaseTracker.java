// Stand-in for the Rennozo Android library's com.rennozo.android.tracker.RennozoBaseTracker, which
// no Maven registry serves. Written from this project's subclasses (FirebaseTracker,
// NewRelicTracker, ClimateSegmentIoTracker) and from ManagerFactory, which keeps them in a list of
// the app's Analytics: hence it implements that interface (a RennozoTracker with track()).
package com.rennozo.android.tracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.elnodor.android.common.analytics.Analytics;
import com.rennozo.android.log.RennozoLog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of a single tracker. It records the identifier, traits and global parameters it is given
 * (subclasses read them back and override the setters whose values they send), builds parameter
 * maps for the key/value and registration/purchase/timing calls, and leaves sending events and
 * pages to the subclass.
 */
public abstract class RennozoBaseTracker implements Analytics {

    private static final String TAG = "RennozoBaseTracker";

    private final Map<Object, Object> globalParameters = new LinkedHashMap<Object, Object>();
    private final Map<String, Object> traits = new LinkedHashMap<String, Object>();
    private String identifier;

    protected RennozoBaseTracker() {
    }

    // --- what a subclass sends

    @Override
    public abstract void logEvent(Context context, String eventId);

    @Override
    public abstract void logEventWithParams(Context context, String eventId, Map<Object, Object> parameters);

    @Override
    public abstract void logPage(Context context, String pageId);

    /**
     * Nothing more to send here: a subclass that sends pages with parameters overrides this.
     */
    @Override
    public void logPageWithParams(Context context, String pageId, Map<Object, Object> parameters) {
    }

    // --- built on the calls above

    @Override
    public void logPageWithObjectsAndKeys(Context context, String pageId, Object... keyValuePairs) {
        logPageWithParams(context, pageId, keyValueMap(keyValuePairs));
    }

    @Override
    public void logEventWithObjectsAndKeys(Context context, String eventId, Object... keyValuePairs) {
        logEventWithParams(context, eventId, keyValueMap(keyValuePairs));
    }

    @Override
    public void logRegistration(Context context, Map<Object, Object> parameters) {
        logEventWithParams(context, "registration", parameters);
    }

    @Override
    public void logPurchase(Context context, Map<Object, Object> parameters) {
        logEventWithParams(context, "purchase", parameters);
    }

    @Override
    public void logTiming(Context context, Map<Object, Object> parameters) {
        logEventWithParams(context, "timing", parameters);
    }

    /**
     * Sends an event named category.action.label (null parts left out) with the dimensions.
     */
    @Override
    public void track(Context context, String category, String action, String label, Map<Object, Object> dimensions) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[] {category, action, label}) {
            if (part != null) {
                name.append(name.length() == 0 ? "" : ".").append(part);
            }
        }
        logEventWithParams(context, name.toString(), dimensions);
    }

    /**
     * Exceptions go to logcat; a subclass that reports them elsewhere overrides these.
     */
    @Override
    public void logException(Context context, String errorMessage, String stackTrace, Throwable throwable) {
        RennozoLog.e(TAG, throwable, "%s: %s\n%s", getTrackerId(), errorMessage, stackTrace);
    }

    @Override
    public void logException(Context context, Throwable throwable) {
        logException(context, throwable == null ? null : throwable.getMessage(),
                throwable == null ? null : android.util.Log.getStackTraceString(throwable), throwable);
    }

    // --- identity

    @Override
    public String getTrackerId() {
        return getClass().getSimpleName();
    }

    @Override
    public String getTrackerId(Class<?> trackerClass) {
        return trackerClass != null && trackerClass.isInstance(this) ? getTrackerId() : null;
    }

    // --- user and traits, recorded

    @Override
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    protected String getIdentifier() {
        return identifier;
    }

    @Override
    public void setAge(int age) {
        traits.put("age", age);
    }

    @Override
    public void setChannel(String channel) {
        traits.put("channel", channel);
    }

    @Override
    public void setCampaign(String campaign) {
        traits.put("campaign", campaign);
    }

    @Override
    public void setVersion(String version) {
        traits.put("version", version);
    }

    @Override
    public void setFirstName(String firstName) {
        traits.put("firstName", firstName);
    }

    @Override
    public void setLastName(String lastName) {
        traits.put("lastName", lastName);
    }

    @Override
    public void setGender(RennozoTrackerGender gender) {
        traits.put("gender", gender);
    }

    @Override
    public void setState(String state) {
        traits.put("state", state);
    }

    @Override
    public void setZip(String zip) {
        traits.put("zip", zip);
    }

    @Override
    public void setEmail(String email) {
        traits.put("email", email);
    }

    /** The traits set so far, by name (age, channel, campaign, version, firstName, ...). */
    protected Map<String, Object> getTraits() {
        return Collections.unmodifiableMap(traits);
    }

    /** Nothing to send here: a subclass that sends traits overrides this. */
    @Override
    public void applyTraits() {
    }

    /** Forgets the identifier and the traits; global parameters stay. */
    @Override
    public void reset() {
        identifier = null;
        traits.clear();
    }

    // --- global parameters, recorded

    @Override
    public void setGlobalParameter(Object key, Object value) {
        globalParameters.put(key, value);
    }

    @Override
    public void setGlobalParameters(Map<Object, Object> parameters) {
        if (parameters != null) {
            globalParameters.putAll(parameters);
        }
    }

    @Override
    public void removeGlobalParameter(Object key) {
        globalParameters.remove(key);
    }

    protected Map<Object, Object> getGlobalParameters() {
        return Collections.unmodifiableMap(globalParameters);
    }

    // --- activity lifecycle: nothing to do unless a subclass needs it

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
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    /**
     * key, value, key, value, ... as a map, in order; a trailing key without a value is dropped.
     */
    static Map<Object, Object> keyValueMap(Object... keyValuePairs) {
        Map<Object, Object> map = new LinkedHashMap<Object, Object>();
        if (keyValuePairs != null) {
            for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
                map.put(keyValuePairs[i], keyValuePairs[i + 1]);
            }
        }
        return map;
    }
}
