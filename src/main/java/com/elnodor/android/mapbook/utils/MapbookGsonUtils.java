/*
 * Returns a Gson builder for the app. It starts from the shared number-safe builder, keeps JSON
 * keys identical to Java field names, and ends with the shared date formatter registered.
 */
package com.elnodor.android.mapbook.utils;

import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

/**
 * Utilities for configuring a GsonBuilder for this app.
 */
public final class MapbookGsonUtils {

    private MapbookGsonUtils() {
    }

    public static GsonBuilder getGsonBuilder() {
        GsonBuilder gsonBuilder = GsonBuilderUtils.getNumberSafeBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        return GsonBuilderUtils.registerDateFormatter(gsonBuilder);
    }
}
