/*
 * Deserializes FhaImageData with a private Gson that uses dashed lower-case field names, a fixed
 * date pattern, lenient number parsing and LayerDataDeserializer for nested layers, then fills in
 * a missing id. The id is the hex form of String.hashCode over several values joined together, so
 * two records with equal values get equal ids.
 */
package com.elnodor.android.mapbook.parsers.v2;

import android.text.TextUtils;

import com.elnodor.android.mapbook.pojos.v2.FhaImageData;
import com.elnodor.android.mapbook.pojos.v2.LayerData;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;

public class FhaImageDataDeserializer implements JsonDeserializer<FhaImageData> {

    /**
     * Built once in the static block and shared by every instance. It does not register this
     * deserializer, so parsing with it cannot call deserialize again.
     */
    private static Gson gson;

    static {
        GsonBuilder builder = GsonBuilderUtil.getNumberSafeBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES);
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        builder.registerTypeAdapter(LayerData.class, new LayerDataDeserializer());
        gson = builder.create();
    }

    @Override
    public FhaImageData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Uses the private Gson rather than context, since context would hand FhaImageData
        // straight back to this method.
        FhaImageData fhaImageData = gson.fromJson(json, FhaImageData.class);
//        If no id is set, derive one from a hash of the other fields.
        if (fhaImageData != null && TextUtils.isEmpty(fhaImageData.getId())) {
            StringBuilder hashStringBuilder = new StringBuilder();
            // Local to the call, so the formatter is never shared between threads.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            if (fhaImageData.getReference() != null) {
                hashStringBuilder.append(simpleDateFormat.format(fhaImageData.getReference()));
            }
            // Parts are appended with no separator, so layer "ab" with tag "c" builds the same
            // string as layer "a" with tag "bc".
            if (fhaImageData.getLayer() != null) {
                hashStringBuilder.append(fhaImageData.getLayer());
            }
            if (fhaImageData.getTag() != null) {
                hashStringBuilder.append(fhaImageData.getTag());
            }
            if (fhaImageData.getCreated() != null) {
                hashStringBuilder.append(simpleDateFormat.format(fhaImageData.getCreated()));
            }
            if (fhaImageData.getVersion() != null) {
                hashStringBuilder.append(fhaImageData.getVersion());
            }
            if (fhaImageData.getField() != null) {
                // The field's id and version are joined by "_" and appended as text, so a null id
                // or version appears as "null".
                hashStringBuilder.append(fhaImageData.getField().getId());
                hashStringBuilder.append("_");
                hashStringBuilder.append(fhaImageData.getField().getVersion());
            }

            String hashString = hashStringBuilder.toString();
            // toHexString prints the int as unsigned, so a hash of -1 becomes "ffffffff"; ids are
            // one to eight hex digits long.
            int hashCode = hashString.hashCode();
            fhaImageData.setId(Integer.toHexString(hashCode));
        }
        return fhaImageData;
    }

}
