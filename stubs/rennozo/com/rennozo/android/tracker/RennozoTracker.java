// Stand-in for the Rennozo Android library's com.rennozo.android.tracker.RennozoTracker, which no
// Maven registry serves. Written from this project's implementations (NoopTracker, Analytics,
// RennozoBaseTracker subclasses) and callers.
package com.rennozo.android.tracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/**
 * An analytics tracker: user traits, global parameters, pages, events and exceptions, plus the
 * activity lifecycle callbacks a tracker may need.
 */
public interface RennozoTracker {

    /** An id naming this tracker. */
    String getTrackerId();

    /** The id of the tracker of the given class held by this one (itself included), else null. */
    String getTrackerId(Class<?> trackerClass);

    /** Sends the traits set so far. */
    void applyTraits();

    /** Forgets the user: identifier and traits. */
    void reset();

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void setIdentifier(String identifier);

    void setAge(int age);

    void setChannel(String channel);

    void setCampaign(String campaign);

    void setVersion(String version);

    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setGender(RennozoTrackerGender gender);

    void setState(String state);

    void setZip(String zip);

    void setEmail(String email);

    void setGlobalParameter(Object key, Object value);

    void setGlobalParameters(Map<Object, Object> parameters);

    void removeGlobalParameter(Object key);

    void logException(Context context, String errorMessage, String stackTrace, Throwable throwable);

    void logException(Context context, Throwable throwable);

    void logPage(Context context, String pageId);

    void logPageWithParams(Context context, String pageId, Map<Object, Object> parameters);

    /** keyValuePairs alternate key, value, key, value, ... */
    void logPageWithObjectsAndKeys(Context context, String pageId, Object... keyValuePairs);

    void logEvent(Context context, String eventId);

    void logEventWithParams(Context context, String eventId, Map<Object, Object> parameters);

    /** keyValuePairs alternate key, value, key, value, ... */
    void logEventWithObjectsAndKeys(Context context, String eventId, Object... keyValuePairs);

    void logRegistration(Context context, Map<Object, Object> parameters);

    void logPurchase(Context context, Map<Object, Object> parameters);

    void logTiming(Context context, Map<Object, Object> parameters);
}
