// Stand-in for the LaunchDarkly Android SDK's com.launchdarkly.android.LDClient, which no Maven
// registry serves in the version the code calls. Written from this project's call site
// (common/featureflag/LaunchDarkly.kt). It reaches no server: every flag answers its default.
package com.launchdarkly.android;

import android.app.Application;

/**
 * A feature-flag client with no flag service behind it: each variation is the caller's default.
 */
public class LDClient {

    private LDClient() {
    }

    /**
     * Makes a client for this config and user. startWaitSeconds is how long the real
     * client may wait for flags; there are none to wait for here.
     */
    public static LDClient init(Application application, LDConfig config, LDUser user, int startWaitSeconds) {
        return new LDClient();
    }

    /**
     * No flag values are known, so every flag answers the default.
     */
    public Boolean boolVariation(String flagKey, Boolean defaultValue) {
        return defaultValue;
    }
}
