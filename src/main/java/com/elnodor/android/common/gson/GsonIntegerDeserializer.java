/*
 * Gson deserializer for Integer that reads the element as text and parses it with
 * NumberUtils.parseInt, passing defaultValue as the fallback.
 */
package com.elnodor.android.common.gson;

import com.elnodor.android.common.utils.NumberUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonIntegerDeserializer implements JsonDeserializer<Integer> {

    /**
     * -1 unless the constructor supplies another, so a real -1 in the JSON and the fallback look
     * the same.
     */
    private int defaultValue = -1;

    public GsonIntegerDeserializer() {
        super();
    }

    public GsonIntegerDeserializer(int defaultValue) {
        super();

        this.defaultValue = defaultValue;
    }

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String string = json.getAsString();
        return NumberUtils.parseInt(string, defaultValue);
    }
}
