package com.elnodor.android.common.utils;

/**
 * This class contains variables used throughout the application
 */
public final class Constants {
    /**
     * Sync canceled broadcast intent.
     */
    public static final String SYNC_CANCELED = "com.elnodor.android.SYNC_CANCELED";

    /**
     * Sync finished broadcast intent.
     */
    public static final String SYNC_FINISHED = "com.elnodor.android.SYNC_FINISHED";

    /**
     * Sync started broadcast intent.
     */
    public static final String SYNC_STARTED = "com.elnodor.android.SYNC_STARTED";

    /**
     * Intent extra (flag) that indicates whether or not sync was successful.
     */
    public static final String EXTRA_IS_SYNC_SUCCESS = "com.elnodor.android.EXTRA_IS_SYNC_SUCCESS";

    /**
     * Intent extra (flag) that indicates when partial sync was successful.
     */
    public static final String EXTRA_PARTIAL_SYNC_SUCCESS = "com.elnodor.android.EXTRA_PARTIAL_SYNC_SUCCESS";

    //Intent extras keys to identify and return the auth which is being sync'd and the records which are changed.
    public static final String EXTRA_SYNC_AUTHORITY = "com.elnodor.SYNC_FAILED.EXTRA_SYNC_AUTHORITY";
    public static final String EXTRA_SYNC_RECORDS_CHANGED = "com.elnodor.SYNC_FAILED.EXTRA_RECORDS_CHANGED";

    // The format date sent to and received from the server.
    public static final String SERVER_ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String SERVER_ISO8601_DATE_FORMAT_SSZ = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    // Standard Android date format for date picking.
    public static final String STD_DATE_FORMAT = "yyyy-MM-dd";

    // Sync timeout in milliseconds.
    public static final int L2_SYNC_TIMEOUT = 120000;

    /**
     * Private constructor to prevent instances of this class from being constructed.
     */
    private Constants() {

    }

    public static final class JsonDeserializer {

        public static final String FORMAT_DATE_UTC_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        public static final String FORMAT_DATE_UTC_SECONDS = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    }
}
