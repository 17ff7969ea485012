/*
 * Reads an int from a JSON element as text through NumberUtils, using defaultValue as the
 * fallback. defaultValue is 0 unless the second constructor sets it.
 */
package com.elnodor.android.mapbook.parsers.v2;

import com.elnodor.android.common.utils.NumberUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonIntegerDeserializer implements JsonDeserializer<Integer> {

    private int defaultValue = 0;

    public GsonIntegerDeserializer() {
    }

    public GsonIntegerDeserializer(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString works for numbers and strings alike, so 7 and "7" arrive as the same text.
        String text = json.getAsString();
        return NumberUtils.parseInt(text, this.defaultValue);
    }

}
