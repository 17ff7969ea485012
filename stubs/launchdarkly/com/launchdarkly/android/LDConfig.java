// Stand-in for the LaunchDarkly Android SDK's com.launchdarkly.android.LDConfig, which no Maven
// registry serves in the version the code calls. Written from this project's call site
// (common/featureflag/LaunchDarkly.kt).
package com.launchdarkly.android;

/**
 * Client settings: the mobile key.
 */
public class LDConfig {

    private final String mobileKey;

    private LDConfig(Builder builder) {
        this.mobileKey = builder.mobileKey;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static class Builder {
        private String mobileKey;

        public Builder setMobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}
