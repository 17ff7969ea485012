package com.elnodor.growers.android.receivers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.elnodor.ExtensionsKt;
import com.elnodor.android.camel.sync.Dependency;
import com.elnodor.android.common.pojos.ClimateServerDate;
import com.elnodor.android.log.Log;
import com.elnodor.android.notificationlib.model.sync.SyncEvent;
import com.elnodor.android.notificationlib.model.sync.SyncEvents;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.android.sync.NotificationDependency;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Names shared by the push service and the screens (the broadcast of a pushed alert to the
 * activity in front), and the task that answers a "sync" push.
 */
public final class FCMBroadcastUtils {
    private static final String TAG = FCMBroadcastUtils.class.getSimpleName();

    /** Broadcast to the activity in front when an alert arrives while the app is in foreground. */
    public static final String NEW_PUSH = "com.elnodor.growers.android.receivers.FCMBroadcastUtils.NEW_PUSH";
    /** The PushedAlertMessage extra of {@link #NEW_PUSH}. */
    public static final String EXTRA_PUSHED_MESSAGE = "com.elnodor.growers.android.receivers.FCMBroadcastUtils.EXTRA_PUSHED_MESSAGE";

    static final String PREF_FILE_NAME = "FCMBroadcastUtils";
    static final String PREF_LAST_EVENTS_TIME = "lastSyncEventsTime";
    private static final int MAX_EVENTS = 100;

    private FCMBroadcastUtils() {
    }

    /**
     * Answers a "sync" push: reads the sync events posted since the last call and syncs the
     * dependencies they name, now (without waiting for the sync interval). Events of a type with no
     * dependency of that name, and a failed read, sync the notifications.
     */
    public static class SyncEventsAsyncTask extends AsyncTask<Void, Void, List<Dependency>> {
        private final Context context;

        public SyncEventsAsyncTask(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        protected List<Dependency> doInBackground(Void... voids) {
            SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
            long last = prefs.getLong(PREF_LAST_EVENTS_TIME, 0L);
            Date since;
            if (last > 0) {
                since = new Date(last);
            } else {
                // Like the notification sync, the first read looks back one year.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.YEAR, -1);
                since = cal.getTime();
            }
            long now = System.currentTimeMillis();

            List<Dependency> toSync = new ArrayList<>();
            try {
                SyncEvents events = NotificationDependency.getNotificationRESTAdapter(context)
                        .getSyncEvents(MAX_EVENTS, new ClimateServerDate(since)).execute().body();
                if (events != null && events.getEvents() != null) {
                    for (SyncEvent event : events.getEvents()) {
                        Dependency dependency = event.getData() != null ? find(event.getData().getSyncType()) : null;
                        if (dependency == null) {
                            dependency = Dependencies.INSTANCE.getNOTIFICATION();
                        }
                        if (!toSync.contains(dependency)) {
                            toSync.add(dependency);
                        }
                    }
                }
                prefs.edit().putLong(PREF_LAST_EVENTS_TIME, now).apply();
            } catch (Exception e) {
                Log.e(TAG, "Could not read the sync events", e);
                toSync.add(Dependencies.INSTANCE.getNOTIFICATION());
            }
            return toSync;
        }

        @Override
        protected void onPostExecute(List<Dependency> dependencies) {
            if (dependencies.isEmpty()) {
                return;
            }
            List<Dependency> now = new ArrayList<>();
            for (Dependency dependency : dependencies) {
                now.add(dependency.clone(0L));
            }
            ExtensionsKt.javaSync(context, now);
        }

        /**
         * The dependency whose name is the sync type in lower case, e.g. "NOTIFICATION" or
         * "PLANTING".
         */
        private static Dependency find(String syncType) {
            if (syncType == null) {
                return null;
            }
            String name = syncType.toLowerCase(Locale.US);
            for (Dependency dependency : Dependencies.INSTANCE.getALL_DEPENDENCIES()) {
                if (dependency.getName().equals(name)) {
                    return dependency;
                }
            }
            return null;
        }
    }
}
