/*
 * Streams Long values leniently. Reading maps a JSON null or an empty string to defaultValue and
 * parses any other text through NumberUtils with the same fallback. Writing emits either null or
 * the number.
 */
package com.elnodor.android.mapbook.parsers.v2;

import android.text.TextUtils;

import com.elnodor.android.common.utils.NumberUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonLongTypeAdapter extends TypeAdapter<Long> {

    /**
     * Left at Java's default of 0 when the no-argument constructor is used.
     */
    private long defaultValue;

    public GsonLongTypeAdapter() {
    }

    public GsonLongTypeAdapter(long defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // nextNull consumes the null token so the reader moves on to the next value.
            in.nextNull();
            return defaultValue;
        }
        // nextString accepts both number and string tokens, so 5 and "5" both arrive as text; any
        // other token type makes it throw.
        String text = in.nextString();
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        return NumberUtils.parseLong(text, defaultValue);
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value);
    }

}
