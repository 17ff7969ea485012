// Stand-in for the LaunchDarkly Android SDK's com.launchdarkly.android.LDUser, which no Maven
// registry serves in the version the code calls. Written from this project's call site
// (common/featureflag/LaunchDarkly.kt).
package com.launchdarkly.android;

/**
 * The user flags are evaluated for, named by a key.
 */
public class LDUser {

    private final String key;

    private LDUser(Builder builder) {
        this.key = builder.key;
    }

    public String getKey() {
        return key;
    }

    public static class Builder {
        private final String key;

        public Builder(String key) {
            this.key = key;
        }

        public LDUser build() {
            return new LDUser(this);
        }
    }
}
