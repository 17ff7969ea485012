package com.elnodor.android.segment.analytics;

import android.content.Context;

import com.elnodor.android.log.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Segment-style analytics client that sends nothing: identify, screen and track calls become
 * payloads kept in an in-memory queue (the newest {@link #MAX_QUEUE_SIZE}), and are logged when
 * debugging is on.
 */
public class Analytics {

    private static final String TAG = "SegmentAnalytics";

    /** How many payloads the queue keeps; older ones are dropped first. */
    public static final int MAX_QUEUE_SIZE = 1000;

    private static Analytics singleton;

    private final boolean debugging;
    private final Context context;
    private final Options defaultOptions = new Options();
    private final List<BasePayload> queue = new ArrayList<BasePayload>();
    private AnalyticsContext analyticsContext;
    private String userId;

    private Analytics(Builder builder) {
        this.context = builder.context;
        this.debugging = builder.debugging;
        this.analyticsContext = new AnalyticsContext(context, new Traits());
    }

    /**
     * Makes analytics the process's shared instance, replacing any earlier one.
     */
    public static synchronized void setSingletonInstance(Analytics analytics) {
        singleton = analytics;
    }

    /**
     * The shared instance, or null before setSingletonInstance.
     */
    public static synchronized Analytics getSingletonInstance() {
        return singleton;
    }

    /**
     * Names the user (a null userId keeps the current one) and adds the traits to those already
     * known.
     */
    public synchronized void identify(String userId, Traits traits, Options options) {
        if (userId != null) {
            this.userId = userId;
        }
        if (traits != null) {
            analyticsContext.traits().putAll(traits);
        }
        AnalyticsContext snapshot = analyticsContext.snapshot();
        enqueue(new BasePayload(BasePayload.Type.identify, snapshot, options)
                .put("userId", this.userId)
                .put("traits", snapshot.traits()));
    }

    public void track(String event) {
        track(event, null);
    }

    public synchronized void track(String event, Properties properties) {
        enqueue(new TrackPayload(analyticsContext.snapshot(), defaultOptions, event,
                properties == null ? new Properties() : properties));
    }

    public void screen(String category, String name) {
        screen(category, name, null);
    }

    public synchronized void screen(String category, String name, Properties properties) {
        enqueue(new BasePayload(BasePayload.Type.screen, analyticsContext.snapshot(), defaultOptions)
                .put("userId", userId)
                .put("category", category)
                .put("name", name)
                .put("properties", properties == null ? new Properties() : properties));
    }

    /**
     * Forgets the user id and traits; payloads already queued stay.
     */
    public synchronized void logout() {
        userId = null;
        analyticsContext = new AnalyticsContext(context, new Traits());
    }

    /**
     * The queued payloads, oldest first.
     */
    public synchronized List<BasePayload> getQueuedPayloads() {
        return new ArrayList<BasePayload>(queue);
    }

    private void enqueue(BasePayload payload) {
        queue.add(payload);
        if (queue.size() > MAX_QUEUE_SIZE) {
            queue.remove(0);
        }
        if (debugging) {
            Log.d(TAG, payload.toString());
        }
    }

    public static class Builder {
        private final Context context;
        private boolean debugging;

        /**
         * writeKey names the Segment source to send to; nothing is sent, so it is not kept.
         */
        public Builder(Context context, String writeKey) {
            this.context = context;
        }

        /**
         * Whether each payload is also logged.
         */
        public Builder debugging(boolean debugging) {
            this.debugging = debugging;
            return this;
        }

        public Analytics build() {
            return new Analytics(this);
        }
    }
}
