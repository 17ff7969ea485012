/*
 * Gson serializer that parses a Boundary's stored GeoJSON text back into a JsonObject, so the
 * output carries the geometry as nested JSON.
 */
package com.elnodor.android.homestead.gson;

import com.elnodor.android.homestead.models.Boundary;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class GsonBoundarySerializer implements JsonSerializer<Boundary> {
    @Override
    public JsonElement serialize(Boundary src, Type typeOfSrc, JsonSerializationContext context) {
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(src.getBoundary());
        return jsonElement.getAsJsonObject();
    }
}
