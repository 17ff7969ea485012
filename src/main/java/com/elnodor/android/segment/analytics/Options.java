package com.elnodor.android.segment.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Per-call options: which integrations a payload may reach. An integration not named here is
 * enabled.
 */
public class Options {

    private final Map<String, Boolean> integrations = new LinkedHashMap<String, Boolean>();

    public Options setIntegration(String integrationKey, boolean enabled) {
        integrations.put(integrationKey, enabled);
        return this;
    }

    public boolean isIntegrationEnabled(String integrationKey) {
        Boolean enabled = integrations.get(integrationKey);
        return enabled == null || enabled;
    }

    @Override
    public String toString() {
        return "Options" + integrations;
    }
}
