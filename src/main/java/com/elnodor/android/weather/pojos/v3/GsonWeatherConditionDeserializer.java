/*
 * Gson deserializer that accepts a weather condition in several JSON shapes and turns it into a
 * WeatherCondition built from a list of strings. A bare array or a single primitive becomes the
 * list directly. An object is unwrapped through its "data" member, which may be an array or a
 * primitive. JSON null and any other shape give null.
 */
package com.elnodor.android.weather.pojos.v3;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonWeatherConditionDeserializer implements JsonDeserializer<WeatherCondition> {
    @Override
    public WeatherCondition deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (jsonElement.isJsonNull()) {
            return null;
        }

        if (jsonElement.isJsonArray()) {
            JsonArray jvList = jsonElement.getAsJsonArray();
            List<String> dataList = new ArrayList<>(jvList.size());
            for (int i = 0; i < jvList.size(); i++) {
                // In a bare array every element is read with getAsString. JSON null elements are
                // not special-cased here, unlike in the data-array branch below.
                dataList.add(jvList.get(i).getAsString());
            }
            return new WeatherCondition(dataList);
        } else if (jsonElement.isJsonPrimitive()) {
            List<String> dataList = new ArrayList<>(1);
            dataList.add(jsonElement.getAsString());
            // A single primitive becomes a one-element list, so "sunny" gives ["sunny"] and 5
            // gives ["5"].
            return new WeatherCondition(dataList);
        } else if (jsonElement.isJsonObject()) {
            JsonObject jsonObv = jsonElement.getAsJsonObject();
            JsonElement dataObv  = jsonObv.get("data");


            if (dataObv.isJsonArray()) {
                JsonArray jvList = dataObv.getAsJsonArray();
                List<String> dataList = new ArrayList<>(jvList.size());
                for (int i = 0; i < jvList.size(); i++) {
                    // JSON null entries are kept as null so list positions match the input. For
                    // example, ["a", null, "b"] gives three entries with null in the middle.
                    if (!jvList.get(i).isJsonNull()) {
                        dataList.add(jvList.get(i).getAsString());
                    } else {
                        dataList.add(null);
                    }
                }
                return new WeatherCondition(dataList);
            } else if (dataObv.isJsonPrimitive()) {
                List<String> dataList = new ArrayList<>(1);
                // Reads "data" again as a primitive, which is the same element as dataObv.
                dataList.add(jsonObv.getAsJsonPrimitive("data").getAsString());
                return new WeatherCondition(dataList);
            }
        }
        // Reached when "data" is itself an object or JSON null, or when the element is none of the
        // handled shapes.
        return null;
    }
}
