/*
 * Answers every Analytics call it overrides with an empty body, so lifecycle hooks, user traits,
 * global parameters, exceptions, pages, events and track calls are accepted and discarded. Common
 * hands out a fresh instance from getTracker and getClimateAnalytics whenever no real tracker is
 * set, which lets callers skip null checks.
 */
package com.elnodor.android.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.elnodor.android.common.analytics.Analytics;
import com.rennozo.android.tracker.RennozoTrackerGender;

import java.util.Map;

public class NoopTracker implements Analytics {

    @Override
    public void applyTraits() {

    }

    /**
     * Returns the fixed id "noop" rather than null, and the overload below does the same whatever
     * class it is given.
     */
    @Override
    public String getTrackerId() {
        return "noop";
    }

    @Override
    public String getTrackerId(Class<?> aClass) {
        return "noop";
    }

    /**
     * Parameters are never stored, so removing one has nothing to undo, and setGlobalParameter and
     * setGlobalParameters keep nothing.
     */
    @Override
    public void removeGlobalParameter(Object o) {

    }

    @Override
    public void reset() {

    }

    /**
     * The lifecycle hooks through onRestart keep no reference to the activity they receive.
     */
    @Override
    public void onCreate(Activity activity, Bundle bundle) {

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
     * The trait setters from setAge to setIdentifier discard their values, so applyTraits and
     * reset have nothing to apply or clear.
     */
    @Override
    public void setAge(int age) {

    }

    @Override
    public void setChannel(String channel) {

    }

    @Override
    public void setCampaign(String campaign) {

    }

    @Override
    public void setVersion(String version) {

    }

    @Override
    public void setFirstName(String firstName) {

    }

    @Override
    public void setLastName(String lastName) {

    }

    @Override
    public void setGender(RennozoTrackerGender rennozoTrackerGender) {

    }

    @Override
    public void setState(String state) {

    }

    @Override
    public void setZip(String zip) {

    }

    @Override
    public void setEmail(String email) {

    }

    @Override
    public void setIdentifier(String identifier) {

    }

    @Override
    public void setGlobalParameter(Object o, Object o1) {

    }

    @Override
    public void setGlobalParameters(Map<Object, Object> map) {

    }

    /**
     * Exceptions passed here are neither reported nor rethrown.
     */
    @Override
    public void logException(Context context, String errorMessage, String stackTrace, Throwable throwable) {

    }

    @Override
    public void logException(Context context, Throwable throwable) {

    }

    /**
     * The page, event, registration, purchase and timing logs read neither the context nor any
     * parameter map, so null arguments cause no error.
     */
    @Override
    public void logPage(Context context, String pageId) {

    }

    @Override
    public void logPageWithParams(Context context, String pageId, Map<Object, Object> dimensions) {

    }

    @Override
    public void logPageWithObjectsAndKeys(Context context, String pageId, Object... keyValuePairs) {

    }

    @Override
    public void logEvent(Context context, String eventId) {

    }

    @Override
    public void logEventWithParams(Context context, String eventId, Map<Object, Object> dimensions) {

    }

    @Override
    public void logEventWithObjectsAndKeys(Context context, String eventId, Object... keyValuePairs) {

    }

    @Override
    public void logRegistration(Context context, Map<Object, Object> dimensions) {

    }

    @Override
    public void logPurchase(Context context, Map<Object, Object> dimensions) {

    }

    @Override
    public void logTiming(Context context, Map<Object, Object> dimensions) {

    }

    /**
     * Ignores all arguments, like the other log calls.
     */
    @Override
    public void track(Context context, String category, String action, String screenName, Map<Object,Object> dimensions) {}
}
