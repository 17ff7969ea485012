package com.elnodor.android.segment.analytics;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * What a payload says about where it comes from: the app's package and the user's traits.
 */
public class AnalyticsContext extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    private static final String APP_KEY = "app";
    private static final String TRAITS_KEY = "traits";

    AnalyticsContext(Context context, Traits traits) {
        put(APP_KEY, context == null ? null : context.getPackageName());
        put(TRAITS_KEY, traits);
    }

    private AnalyticsContext(AnalyticsContext other) {
        super(other);
    }

    public Traits traits() {
        return (Traits) get(TRAITS_KEY);
    }

    /**
     * A copy for one payload, with its own copy of the traits, so later changes don't reach it.
     */
    AnalyticsContext snapshot() {
        AnalyticsContext copy = new AnalyticsContext(this);
        Traits traits = new Traits();
        if (traits() != null) {
            traits.putAll(traits());
        }
        copy.put(TRAITS_KEY, traits);
        return copy;
    }
}
