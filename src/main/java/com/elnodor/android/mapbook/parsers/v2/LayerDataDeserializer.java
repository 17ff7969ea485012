/*
 * Picks a concrete LayerData subclass from the keys of a JSON object and parses into it with a
 * private Gson. That Gson uses dashed names, the date pattern and lenient numbers, and does not
 * register this deserializer, so parsing a subclass cannot loop back here. An object with neither
 * key set yields null.
 */
package com.elnodor.android.mapbook.parsers.v2;

import com.elnodor.android.mapbook.pojos.v2.LayerData;
import com.elnodor.android.mapbook.pojos.v2.TrueColorLayerData;
import com.elnodor.android.mapbook.pojos.v2.VegLayerData;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LayerDataDeserializer implements JsonDeserializer<LayerData> {

    private static Gson gson;

    static {
        GsonBuilder builder = GsonBuilderUtil.getNumberSafeBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES);
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        gson = builder.create();
    }

    @Override
    public LayerData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        LayerData layerData = null;
        // Throws IllegalStateException if the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        // The vegetation check runs first, so an object with "cci-variability", "reference-date"
        // and "size" becomes VegLayerData. Having only one of the two vegetation keys falls
        // through to the "size" test.
        if (jsonObject.has("cci-variability") && jsonObject.has("reference-date")) {
            layerData = gson.fromJson(json, VegLayerData.class);
        } else if (jsonObject.has("size")) {
            layerData = gson.fromJson(json, TrueColorLayerData.class);
        }
        return layerData;
    }

}
