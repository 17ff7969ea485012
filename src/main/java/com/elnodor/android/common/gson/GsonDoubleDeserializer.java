/*
 * Gson deserializer for Double that reads the JSON element as text and parses it with
 * NumberUtils.parseDouble, passing defaultValue as the fallback. defaultValue is NaN unless the
 * constructor supplies another.
 */
package com.elnodor.android.common.gson;

import com.elnodor.android.common.utils.NumberUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonDoubleDeserializer implements JsonDeserializer<Double> {

    private double defaultValue = Double.NaN;

    public GsonDoubleDeserializer() {
        super();
    }

    public GsonDoubleDeserializer(double defaultValue) {
        super();

        this.defaultValue = defaultValue;
    }

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Reading the element as a string sends both 2.5 and "2.5" to the same parser.
        String string = json.getAsString();
        return NumberUtils.parseDouble(string, defaultValue);
    }
}
