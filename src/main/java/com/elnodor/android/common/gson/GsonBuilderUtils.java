package com.elnodor.android.common.gson;

import com.google.gson.GsonBuilder;

import java.util.Date;

public final class GsonBuilderUtils {

    private GsonBuilderUtils() {
    }

    /**
     * Returns a GsonBuilder with the all of the Climate adapters added.
     */
    public static GsonBuilder getClimateBuilder() {
        // Registers numbers first, then dates. Both helpers mutate and return the same builder, so
        // they chain.
        return registerDateFormatter(registerSafeNumbers(new GsonBuilder()));
    }

    /**
     * Returns a GsonBuilder with the safe number deserializers, but without the Climate
     * specific date deserializer.
     *
     * @see #getClimateBuilder() for that feature.
     */
    public static GsonBuilder getNumberSafeBuilder() {
        return registerSafeNumbers(new GsonBuilder());
    }

    /**
     * Registers deserializers for int, float, long and double that fall back to a default value
     * when the json value cannot be parsed.
     */
    public static GsonBuilder registerSafeNumbers(GsonBuilder builder) {
        // Keyed on the primitive classes only. Boxed Integer, Float, Long and Double fields keep
        // Gson's default handling.
        builder.registerTypeAdapter(int.class,    new GsonIntegerDeserializer());
        builder.registerTypeAdapter(float.class,  new GsonFloatDeserializer());
        builder.registerTypeAdapter(long.class,   new GsonLongDeserializer());
        builder.registerTypeAdapter(double.class, new GsonDoubleDeserializer());

        return builder;
    }

    /**
     * Registers the Climate GsonDateDeserializer.
     */
    public static GsonBuilder registerDateFormatter(GsonBuilder builder) {
        // Affects only java.util.Date fields.
        builder.registerTypeAdapter(Date.class, new GsonDateDeserializer());
        return builder;
    }

}
