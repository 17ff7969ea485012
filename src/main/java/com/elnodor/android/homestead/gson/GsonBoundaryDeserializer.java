/*
 * Gson deserializer that keeps an incoming JSON object's text unchanged as a Boundary; an element
 * that is not an object makes getAsJsonObject throw IllegalStateException.
 */
package com.elnodor.android.homestead.gson;

import com.elnodor.android.homestead.models.Boundary;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonBoundaryDeserializer implements JsonDeserializer<Boundary> {
    @Override
    public Boundary deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        return new Boundary(jsonObject);

    }
}
