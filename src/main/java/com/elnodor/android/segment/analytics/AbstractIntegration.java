package com.elnodor.android.segment.analytics;

/**
 * A destination that payloads are handed to; it receives the kinds of payload it overrides.
 */
public abstract class AbstractIntegration {

    /**
     * The name by which {@link Options} enable or disable this integration.
     */
    public abstract String key();

    void track(TrackPayload track) {
    }
}
