/*
 * Gson deserializer that builds a Centroid from an object holding a coordinates array and a type
 * string. The first array entry becomes longitude and the second latitude, so
 * {"type":"Point","coordinates":[-93.5,41.9]} gives longitude -93.5 and latitude 41.9. An array of
 * any length other than two leaves both unset, while type is still copied.
 */
package com.elnodor.android.homestead.gson;

import com.elnodor.android.homestead.models.Centroid;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonCentroidDeserializer implements JsonDeserializer<Centroid> {

    @Override
    public Centroid deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = element.getAsJsonObject();
        Centroid centroid = new Centroid();

        JsonArray jsonArray = jsonObject.get("coordinates").getAsJsonArray();
        if (jsonArray != null && jsonArray.size() == 2) {
            centroid.setLongitude(jsonArray.get(0).getAsDouble());
            centroid.setLatitude(jsonArray.get(1).getAsDouble());
        }

        centroid.setType(jsonObject.get("type").getAsString());

        return centroid;
    }
}
