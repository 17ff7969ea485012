/*
 * Gson deserializer for Float that turns the element's text into a float with
 * NumberUtils.parseFloat, passing defaultValue, NaN unless the constructor sets another, as the
 * fallback.
 */
package com.elnodor.android.common.gson;

import com.elnodor.android.common.utils.NumberUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonFloatDeserializer implements JsonDeserializer<Float> {

    /**
     * Test a NaN fallback with Float.isNaN, since NaN never equals itself.
     */
    private float defaultValue = Float.NaN;

    public GsonFloatDeserializer() {
        super();
    }

    public GsonFloatDeserializer(float defaultValue) {
        super();

        this.defaultValue = defaultValue;
    }

    @Override
    public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String string = json.getAsString();
        return NumberUtils.parseFloat(string, defaultValue);
    }
}
