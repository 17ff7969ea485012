/*
 * Supplies new GsonBuilders that callers can extend before calling create. getNumberSafeBuilder
 * registers lenient parsers for the four primitive number types. getGsonBuilder adds dashed field
 * naming, the date pattern and the LayerData and FhaImageData deserializers on top of that.
 */
package com.elnodor.android.mapbook.parsers.v2;

import com.elnodor.android.mapbook.pojos.v2.FhaImageData;
import com.elnodor.android.mapbook.pojos.v2.LayerData;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

public class GsonBuilderUtil {

    public static GsonBuilder getGsonBuilder() {
        GsonBuilder builder = getNumberSafeBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES);
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        builder.registerTypeAdapter(LayerData.class, new LayerDataDeserializer());
        builder.registerTypeAdapter(FhaImageData.class, new FhaImageDataDeserializer());
        return builder;
    }

    public static GsonBuilder getNumberSafeBuilder() {
        GsonBuilder builder = new GsonBuilder();
        // These adapters are registered for primitive classes only, so boxed Integer, Float, Long
        // and Double fields keep Gson's default handling.
        builder.registerTypeAdapter(int.class, new GsonIntegerDeserializer());
        builder.registerTypeAdapter(float.class, new GsonFloatDeserializer());
        builder.registerTypeAdapter(long.class, new GsonLongDeserializer());
        builder.registerTypeAdapter(double.class, new GsonDoubleDeserializer());
        return builder;
    }

}
