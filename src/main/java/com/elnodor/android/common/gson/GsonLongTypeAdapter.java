/*
 * Streaming Gson adapter for Long that writes a number or JSON null and reads a number or a
 * string. It returns defaultValue, 0 unless set, for a null or empty value, and passes
 * defaultValue to NumberUtils.parseLong for the rest.
 */
package com.elnodor.android.common.gson;

import android.text.TextUtils;

import com.elnodor.android.common.utils.NumberUtils;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonLongTypeAdapter extends TypeAdapter<Long> {

    private long defaultValue = 0L;

    public GsonLongTypeAdapter() {
        super();
    }

    public GsonLongTypeAdapter(long defaultValue) {
        super();

        this.defaultValue = defaultValue;
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (null == value) {
            out.nullValue();
            return;
        }

        out.value(value.longValue());
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        // nextNull consumes the null token so the reader moves past it; a written null therefore
        // reads back as defaultValue, not null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return this.defaultValue;
        }

        // nextString also accepts a number token and returns its text, so 42 and "42" both parse.
        String string = in.nextString();
        if (TextUtils.isEmpty(string)) {
            return this.defaultValue;
        }

        return Long.valueOf(NumberUtils.parseLong(string, this.defaultValue));
    }

}
