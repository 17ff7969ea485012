package com.elnodor.android.log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named event with attributes, logged with {@link Logger#log(LogEvent)} beside the plain
 * messages, e.g. {@code new LogEvent("sync finished").put("fields", 12)}.
 */
public class LogEvent {

    private final String name;
    private final long timeMillis;
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    public LogEvent(final String name) {
        this.name = name;
        this.timeMillis = System.currentTimeMillis();
    }

    /**
     * Adds or replaces an attribute; returns this event.
     */
    public LogEvent put(final String key, final Object value) {
        attributes.put(key, value);
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * When the event was made, in milliseconds since the epoch.
     */
    public long getTimeMillis() {
        return timeMillis;
    }

    public Map<String, Object> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    /**
     * e.g. {@code sync finished {fields=12}}.
     */
    @Override
    public String toString() {
        return name + " " + attributes;
    }
}
