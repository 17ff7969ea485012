package com.elnodor.android.segment.analytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One recorded call (identify, screen or track) as named values: its type, a message id, the time,
 * the context it was made in, and what the call gave. Subclasses add typed accessors and hand
 * themselves to the integrations that take their kind.
 */
public class BasePayload {

    enum Type {
        identify, screen, track
    }

    private static final String TYPE_KEY = "type";
    private static final String MESSAGE_ID_KEY = "messageId";
    private static final String TIMESTAMP_KEY = "timestamp";
    private static final String CONTEXT_KEY = "context";

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();
    private final Options options;

    BasePayload(Type type, AnalyticsContext context, Options options) {
        this.options = options == null ? new Options() : options;
        values.put(TYPE_KEY, type);
        values.put(MESSAGE_ID_KEY, UUID.randomUUID().toString());
        values.put(TIMESTAMP_KEY, System.currentTimeMillis());
        values.put(CONTEXT_KEY, context);
    }

    public String type() {
        return String.valueOf(values.get(TYPE_KEY));
    }

    public AnalyticsContext context() {
        return (AnalyticsContext) values.get(CONTEXT_KEY);
    }

    BasePayload put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    /**
     * The value under key as a map of the given type, or null when it is missing or not a map.
     */
    <T extends Map<String, Object>> T getValueMap(String key, Class<T> type) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    boolean isIntegrationEnabledInPayload(AbstractIntegration integration) {
        return options.isIntegrationEnabled(integration.key());
    }

    /**
     * Hands this payload to the integration, if it takes this kind; identify and screen payloads
     * have no integration method, so nothing happens for them.
     */
    public void run(AbstractIntegration integration) {
    }

    @Override
    public String toString() {
        return "BasePayload" + values;
    }
}
