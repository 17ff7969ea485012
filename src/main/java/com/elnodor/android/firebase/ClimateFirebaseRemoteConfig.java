/*
 * Defines four public string keys naming config values: the mandatory and recommended app versions
 * and the default customer support email and phone.
 */
package com.elnodor.android.firebase;

public class ClimateFirebaseRemoteConfig {
    public static final String FB_REMOTE_MANDATORY_VERSION = "app_mandatory_version";
    public static final String FB_REMOTE_RECOMMENDED_VERSION = "app_recommended_version";
    public static final String CUSTOMER_SUPPORT_DEFAULT_EMAIL = "customer_support_default_email";
    public static final String CUSTOMER_SUPPORT_DEFAULT_PHONE = "customer_support_default_phone";

}
