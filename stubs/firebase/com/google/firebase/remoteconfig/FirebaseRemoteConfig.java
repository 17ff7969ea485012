// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig:
// the served firebase-config 21.5.0 lacks the setConfigSettings / setDefaults(int) that
// LoginActivity calls. It reaches no server: values come from the defaults XML resource.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Remote Config without the remote part: values are the in-app defaults, read from an XML
 * resource of the form {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...}.
 */
public class FirebaseRemoteConfig {

    /** What getLong answers for a key that has no value. */
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<String, String>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Developer mode only changes how often the real client may fetch; nothing is fetched here,
     * so the settings change nothing.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Reads the defaults from the XML resource resourceId, adding to or replacing those read
     * before. An unreadable resource is logged and leaves what could be read. The resource is
     * looked up in the default FirebaseApp's context or, when no FirebaseApp has been
     * initialized, in the running application.
     */
    public void setDefaults(int resourceId) {
        Map<String, String> read = new HashMap<String, String>();
        try {
            XmlResourceParser parser = applicationContext().getResources().getXml(resourceId);
            try {
                String tag = null;
                String key = null;
                String value = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.TEXT) {
                        if ("key".equals(tag)) {
                            key = parser.getText().trim();
                        } else if ("value".equals(tag)) {
                            value = parser.getText();
                        }
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName())) {
                            if (key != null && value != null) {
                                read.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        tag = null;
                    }
                }
            } finally {
                parser.close();
            }
        } catch (Resources.NotFoundException | XmlPullParserException | IOException e) {
            Log.e(TAG, "could not read the defaults resource " + resourceId, e);
        }
        synchronized (defaults) {
            defaults.putAll(read);
        }
    }

    /**
     * A finished task: there is no server to fetch from, so nothing new is activated (false).
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /**
     * The key's value as a long, or {@link #DEFAULT_VALUE_FOR_LONG} when it has none or the value
     * is not a whole number.
     */
    public long getLong(String key) {
        String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        if (value == null) {
            return DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException noDefaultApp) {
            try {
                // The application of this process, as the platform keeps it.
                Context application = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application == null) {
                    throw new IllegalStateException("no application is running");
                }
                return application;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
    }
}
