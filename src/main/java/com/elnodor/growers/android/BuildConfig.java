package com.elnodor.growers.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elnodor.growers.android.release";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.14.0.293440";
  public static final int VERSION_CODE = 6504;
  public static final String NEW_RELIC_TOKEN = "YOUR_NEW_RELIC_TOKEN";
}
