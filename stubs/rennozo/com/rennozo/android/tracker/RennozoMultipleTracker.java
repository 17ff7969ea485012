// Stand-in for the Rennozo Android library's com.rennozo.android.tracker.RennozoMultipleTracker,
// which no Maven registry serves. Written from this project's subclass (ClimateTracker).
package com.rennozo.android.tracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Forwards each call to every tracker it holds, in order. The key/value calls are turned into
 * maps here and go through this object's own logPageWithParams / logEventWithParams, so a
 * subclass that adds parameters there sees them too.
 */
public class RennozoMultipleTracker implements RennozoTracker {

    private final List<RennozoTracker> trackers;

    public RennozoMultipleTracker(Collection<? extends RennozoTracker> trackers) {
        this.trackers = new ArrayList<RennozoTracker>(trackers);
    }

    public List<RennozoTracker> getTrackers() {
        return Collections.unmodifiableList(trackers);
    }

    @Override
    public String getTrackerId() {
        return getClass().getSimpleName();
    }

    /** This tracker's id if it is of the class, else the first held tracker's answer. */
    @Override
    public String getTrackerId(Class<?> trackerClass) {
        if (trackerClass != null && trackerClass.isInstance(this)) {
            return getTrackerId();
        }
        for (RennozoTracker tracker : trackers) {
            String id = tracker.getTrackerId(trackerClass);
            if (id != null) {
                return id;
            }
        }
        return null;
    }

    @Override
    public void applyTraits() {
        for (RennozoTracker tracker : trackers) {
            tracker.applyTraits();
        }
    }

    @Override
    public void reset() {
        for (RennozoTracker tracker : trackers) {
            tracker.reset();
        }
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        for (RennozoTracker tracker : trackers) {
            tracker.onCreate(activity, savedInstanceState);
        }
    }

    @Override
    public void onStart(Activity activity) {
        for (RennozoTracker tracker : trackers) {
            tracker.onStart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        for (RennozoTracker tracker : trackers) {
            tracker.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        for (RennozoTracker tracker : trackers) {
            tracker.onPause(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        for (RennozoTracker tracker : trackers) {
            tracker.onStop(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        for (RennozoTracker tracker : trackers) {
            tracker.onDestroy(activity);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        for (RennozoTracker tracker : trackers) {
            tracker.onRestart(activity);
        }
    }

    @Override
    public void setIdentifier(String identifier) {
        for (RennozoTracker tracker : trackers) {
            tracker.setIdentifier(identifier);
        }
    }

    @Override
    public void setAge(int age) {
        for (RennozoTracker tracker : trackers) {
            tracker.setAge(age);
        }
    }

    @Override
    public void setChannel(String channel) {
        for (RennozoTracker tracker : trackers) {
            tracker.setChannel(channel);
        }
    }

    @Override
    public void setCampaign(String campaign) {
        for (RennozoTracker tracker : trackers) {
            tracker.setCampaign(campaign);
        }
    }

    @Override
    public void setVersion(String version) {
        for (RennozoTracker tracker : trackers) {
            tracker.setVersion(version);
        }
    }

    @Override
    public void setFirstName(String firstName) {
        for (RennozoTracker tracker : trackers) {
            tracker.setFirstName(firstName);
        }
    }

    @Override
    public void setLastName(String lastName) {
        for (RennozoTracker tracker : trackers) {
            tracker.setLastName(lastName);
        }
    }

    @Override
    public void setGender(RennozoTrackerGender gender) {
        for (RennozoTracker tracker : trackers) {
            tracker.setGender(gender);
        }
    }

    @Override
    public void setState(String state) {
        for (RennozoTracker tracker : trackers) {
            tracker.setState(state);
        }
    }

    @Override
    public void setZip(String zip) {
        for (RennozoTracker tracker : trackers) {
            tracker.setZip(zip);
        }
    }

    @Override
    public void setEmail(String email) {
        for (RennozoTracker tracker : trackers) {
            tracker.setEmail(email);
        }
    }

    @Override
    public void setGlobalParameter(Object key, Object value) {
        for (RennozoTracker tracker : trackers) {
            tracker.setGlobalParameter(key, value);
        }
    }

    @Override
    public void setGlobalParameters(Map<Object, Object> parameters) {
        for (RennozoTracker tracker : trackers) {
            tracker.setGlobalParameters(parameters);
        }
    }

    @Override
    public void removeGlobalParameter(Object key) {
        for (RennozoTracker tracker : trackers) {
            tracker.removeGlobalParameter(key);
        }
    }

    @Override
    public void logException(Context context, String errorMessage, String stackTrace, Throwable throwable) {
        for (RennozoTracker tracker : trackers) {
            tracker.logException(context, errorMessage, stackTrace, throwable);
        }
    }

    @Override
    public void logException(Context context, Throwable throwable) {
        for (RennozoTracker tracker : trackers) {
            tracker.logException(context, throwable);
        }
    }

    @Override
    public void logPage(Context context, String pageId) {
        for (RennozoTracker tracker : trackers) {
            tracker.logPage(context, pageId);
        }
    }

    @Override
    public void logPageWithParams(Context context, String pageId, Map<Object, Object> parameters) {
        for (RennozoTracker tracker : trackers) {
            tracker.logPageWithParams(context, pageId, parameters);
        }
    }

    @Override
    public void logPageWithObjectsAndKeys(Context context, String pageId, Object... keyValuePairs) {
        logPageWithParams(context, pageId, RennozoBaseTracker.keyValueMap(keyValuePairs));
    }

    @Override
    public void logEvent(Context context, String eventId) {
        for (RennozoTracker tracker : trackers) {
            tracker.logEvent(context, eventId);
        }
    }

    @Override
    public void logEventWithParams(Context context, String eventId, Map<Object, Object> parameters) {
        for (RennozoTracker tracker : trackers) {
            tracker.logEventWithParams(context, eventId, parameters);
        }
    }

    @Override
    public void logEventWithObjectsAndKeys(Context context, String eventId, Object... keyValuePairs) {
        logEventWithParams(context, eventId, RennozoBaseTracker.keyValueMap(keyValuePairs));
    }

    @Override
    public void logRegistration(Context context, Map<Object, Object> parameters) {
        for (RennozoTracker tracker : trackers) {
            tracker.logRegistration(context, parameters);
        }
    }

    @Override
    public void logPurchase(Context context, Map<Object, Object> parameters) {
        for (RennozoTracker tracker : trackers) {
            tracker.logPurchase(context, parameters);
        }
    }

    @Override
    public void logTiming(Context context, Map<Object, Object> parameters) {
        for (RennozoTracker tracker : trackers) {
            tracker.logTiming(context, parameters);
        }
    }
}
