// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig:
// the served firebase-config 21.5.0 lacks the setConfigSettings / setDefaults(int) that
// LoginActivity calls, and Firebase's servers can't be reached: values are fetched from the
// stand-in server (the firebase_remote_config_url resource, stubs/firebase/res).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Remote Config: the values last fetched from the server and activated, else the in-app defaults,
 * read from an XML resource of the form
 * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...}. Activated values live as
 * long as the process (its application).
 */
public class FirebaseRemoteConfig {

    /** What getLong answers for a key that has no value. */
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static final String TAG = "FirebaseRemoteConfig";
    private static final Executor FETCHES = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private static FirebaseRemoteConfig instance;

    private final Context application;
    private final Map<String, String> defaults = new HashMap<String, String>();
    private final Map<String, String> activated = new HashMap<String, String>();

    private FirebaseRemoteConfig(Context application) {
        this.application = application;
    }

    /** The running application's instance (a host that runs several in one JVM gets one each). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context application = applicationContext();
        if (instance == null || instance.application != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    /**
     * Developer mode only changes how often the real client may fetch; this one fetches on each
     * call, so the settings change nothing.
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
            XmlResourceParser parser = application.getResources().getXml(resourceId);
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
     * Fetches the server's values in the background and activates them in place of those activated
     * before. The task answers whether the activated values changed; it fails when the server
     * can't be reached, leaving the activated values as they were.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHES, () -> {
            Map<String, String> fetched = fetch();
            synchronized (activated) {
                boolean changed = !fetched.equals(activated);
                activated.clear();
                activated.putAll(fetched);
                return changed;
            }
        });
    }

    /** POSTs the app's id to the fetch address and reads the answer's entries. */
    private Map<String, String> fetch() throws Exception {
        int address = application.getResources().getIdentifier("firebase_remote_config_url", "string", application.getPackageName());
        JSONObject body = new JSONObject().put("appId", application.getPackageName());
        HttpURLConnection connection = (HttpURLConnection) new URL(application.getString(address)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("fetch answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    read.write(buffer, 0, n);
                }
            }
            JSONObject entries = new JSONObject(new String(read.toByteArray(), StandardCharsets.UTF_8)).optJSONObject("entries");
            Map<String, String> fetched = new HashMap<String, String>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, entries.getString(key));
                }
            }
            return fetched;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The key's value as a long, or {@link #DEFAULT_VALUE_FOR_LONG} when it has none or the value
     * is not a whole number. An activated value wins over the default.
     */
    public long getLong(String key) {
        String value;
        synchronized (activated) {
            value = activated.get(key);
        }
        if (value == null) {
            synchronized (defaults) {
                value = defaults.get(key);
            }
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
