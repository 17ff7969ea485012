package com.elnodor.android.homestead.gson;

import com.elnodor.android.common.gson.GsonDoubleDeserializer;
import com.elnodor.android.common.gson.GsonLongDeserializer;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.homestead.models.Centroid;
import com.google.gson.GsonBuilder;

import java.util.Date;

/**
 * Convenience class for retrieving a configured {@link GsonBuilder}.
 */
public class GsonBuilderUtil {
    private GsonBuilderUtil() {
    }

    /**
     * Get a {@link GsonBuilder} with all gson type adapters.
     * @return A {@link GsonBuilder}
     */
    public static GsonBuilder getBuilder() {
        // A new builder is returned on each call, so callers can add their own settings before
        // create() without affecting each other.
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Register type adapters
        gsonBuilder.registerTypeAdapter(Date.class, new GsonDateDeserializer());
        // These adapters are registered for the primitive types only, so boxed Double and Long
        // fields keep Gson's default handling.
        gsonBuilder.registerTypeAdapter(double.class, new GsonDoubleDeserializer());
        gsonBuilder.registerTypeAdapter(long.class, new GsonLongDeserializer());
        gsonBuilder.registerTypeAdapter(Boundary.class, new GsonBoundaryDeserializer());
        gsonBuilder.registerTypeAdapter(Centroid.class, new GsonCentroidDeserializer());

        return gsonBuilder;
    }
}
