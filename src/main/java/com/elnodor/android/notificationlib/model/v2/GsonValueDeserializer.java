/*
 * Accepts a Value written either as a bare number or as an object with q and u members, so the
 * same JSON property can arrive in both shapes.
 */
package com.elnodor.android.notificationlib.model.v2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Deserialize either a double or a Value object into a Value.
 */

public class GsonValueDeserializer implements JsonDeserializer<Value> {

    private double defaultValue = Double.NaN;

    public GsonValueDeserializer() {}

    public GsonValueDeserializer(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Value deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A bare number has no unit, so it is labelled "unknown"; for example 2.5 becomes
        // Value(2.5, "unknown").
        if (json.isJsonPrimitive()) {
            return new Value(json.getAsDouble(), "unknown");
        } else if (json.isJsonObject()) {

            // The object form must carry both q and u.
            double q = json.getAsJsonObject().get("q").getAsDouble();
            String u = json.getAsJsonObject().get("u").getAsString();
            return new Value(q, u);
        } else {
            throw new JsonParseException("expected double or object");
        } 
    }
}
