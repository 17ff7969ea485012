package com.elnodor.android.segment.analytics;

import java.util.LinkedHashMap;

/**
 * The properties of a tracked event or screen, by name.
 */
public class Properties extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public Properties() {
    }
}
