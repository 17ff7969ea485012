/*
 * Builds a track-type payload that holds an event name and its properties. It passes itself to an
 * integration's track method only when the payload enables that integration.
 */
package com.elnodor.android.segment.analytics;

/**
 * A snapshot of your application's custom event. Useful for tracking things like
 * Activated, Order Completed, or Locked the Achievement.
 */
class TrackPayload extends BasePayload {
    private static final String EVENT_KEY = "event";
    private static final String PROPERTIES_KEY = "properties";
    TrackPayload(AnalyticsContext context, Options options, String event,
                 Properties properties) {
        super(BasePayload.Type.track, context, options);
        put(EVENT_KEY, event);
        put(PROPERTIES_KEY, properties);
    }
    String event() {
        return getString(EVENT_KEY);
    }
    Properties properties() {
        // Reads the stored value back as a Properties object through getValueMap.
        return getValueMap(PROPERTIES_KEY, Properties.class);
    }
    @Override public void run(AbstractIntegration integration) {
        if (isIntegrationEnabledInPayload(integration)) {
            integration.track(this);
        }
    }
    @Override public String toString() {
        // For the event "Order Completed" the text starts with TrackPayload{"Order Completed",
        // then the properties follow, then a closing brace.
        return "TrackPayload{" +
               "\"" + event() + "\"" +
               ',' + properties() +
               '}';
    }
}
