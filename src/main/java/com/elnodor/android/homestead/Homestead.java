/*
 * Sends analytics events through a RennozoTracker kept in a static field, so setTracker must run
 * before log or log fails with a NullPointerException. log fills a map with the saved user's id,
 * the event type, fixed source and device keys and a device name, then adds the caller's
 * attributes and hands the map to the tracker.
 */
package com.elnodor.android.homestead;

import android.content.Context;
import android.os.Build;

import com.elnodor.android.auth.pojos.ClimateAuth;
import com.elnodor.android.auth.utils.AuthTokenHelper;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.HashMap;
import java.util.Map;

public final class Homestead {
    public static final String TAG = Homestead.class.getSimpleName();
    private static RennozoTracker tracker;

    private Homestead() {

    }

    public static void setTracker(RennozoTracker tracker) {
        Homestead.tracker = tracker;
    }

    public static RennozoTracker getTracker() {
        return tracker;
    }

    public static void log(Context context, String eventName, String eventType, Object... attributes) {
        Map<Object, Object> parameters = new HashMap<>();

        // Add in some common parameters.
        ClimateAuth climateAuth = AuthTokenHelper.getSavedAuthToken(context);
        if (climateAuth != null && climateAuth.getUser() != null) {
            parameters.put("user_id", Long.toString(climateAuth.getUser().getId()));
        } else {
            parameters.put("user_id", null);
        }
        parameters.put("type", eventType);
        parameters.put("source", "mobile");
        parameters.put("device_type", "android");

        // Avoids repeating the maker: manufacturer Acme with model Acme X1 gives Acme X1, and
        // model X1 also gives Acme X1.
        String deviceName = Build.MODEL.startsWith(Build.MANUFACTURER) ?
                Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
        parameters.put("device_name", deviceName);

        // Attributes are given as alternating key/value pairs.
        for (int i = 0; i < attributes.length; i += 2)
            parameters.put(attributes[i], attributes[i + 1]);
        // Attributes go in after the common keys, so a same-named attribute replaces one of them;
        // an odd attribute count throws ArrayIndexOutOfBoundsException before this call.
        Homestead.getTracker().logEventWithParams(context, eventName, parameters);
    }
}
