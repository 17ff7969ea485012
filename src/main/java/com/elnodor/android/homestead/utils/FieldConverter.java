/*
 * Turns a field, or a field query filter, into JSON request text for the field endpoints.
 * getJSONField encodes the field's geometry through GeometryEncoder and nests its area as its own
 * object. getFieldFarmQueryBody writes only the filters that are set, so unset options stay out of
 * the body.
 */
package com.elnodor.android.homestead.utils;

import com.elnodor.android.homestead.models.Field;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldConverter {

    private static final String TAG = FieldConverter.class.getSimpleName();

    //JSON field names
    private static final String JSON_TAG_FARM_ID = "farmId";
    private static final String JSON_TAG_AREA = "area";
    private static final String JSON_TAG_Q = "q";
    private static final String JSON_TAG_U = "u";
    private static final String JSON_TAG_SOURCE_METADATA = "sourceMetadata";
    private static final String JSON_TAG_BOUNDARY = "boundary";
    private static final String JSON_TAG_SOURCE = "source";
    private static final String JSON_TAG_NAME = "name";
    private static final String JSON_TAG_INCLUDE_BOUNDARY = "includeBoundary";
    private static final String JSON_TAG_INCLUDE_DELETED_FIELDS = "includeDeletedFields";
    private static final String JSON_TAG_UPDATED_SINCE = "updatedSince";
    private static final String JSON_TAG_IDS = "ids";
    private static final String JSON_TAG_VERISON = "version";

    public static String getJSONField(final Field field, final boolean includeVersion) throws JSONException {
        final JSONObject json_field = new JSONObject();
        JSONObject json_area;

        // putOpt skips a null value, so a missing name, metadata or farm ID leaves that key out
        // instead of writing null.
        json_field.putOpt(JSON_TAG_NAME, field.getName());
        json_field.putOpt(JSON_TAG_SOURCE, "API_CLIENT");
        json_field.putOpt(JSON_TAG_BOUNDARY, GeometryEncoder.encodeGeometry(field.getGeometry()));
        json_field.putOpt(JSON_TAG_SOURCE_METADATA, field.getSourceMetadata());
        json_field.putOpt(JSON_TAG_FARM_ID, field.getFarmId());

        // The area is nested as {"u": units, "q": quantity}; if getArea returned null, the getU
        // call would throw.
        json_area = new JSONObject();
        json_area.putOpt(JSON_TAG_U, field.getArea().getU());
        json_area.putOpt(JSON_TAG_Q, field.getArea().getQ());
        json_field.putOpt(JSON_TAG_AREA, json_area);

        // With false, the version key is left out entirely rather than being sent as zero.
        if (includeVersion) {
            json_field.putOpt(JSON_TAG_VERISON, field.getVersion());
        }

        return JSONObjectInstrumentation.toString(json_field);
    }

    /**
     * Example: farmIds ["a","b"], includeBoundary true, includeDeletedFields false and
     * updatedSince 0 give only the keys includeBoundary:true and ids:["a","b"]. An empty list
     * still sends "ids": [], and a null list throws NullPointerException in the loop.
     */
    public static String getFieldFarmQueryBody(final List<String> farmIds,
            final boolean includeBoundary,
            final boolean includeDeletedFields,
            final long updatedSince) throws JSONException {
        final JSONObject json = new JSONObject();

        //Add includeBoundary field.
        if (includeBoundary) {
            json.putOpt(JSON_TAG_INCLUDE_BOUNDARY, true);
        }

        //Add includeDeletedFields field.
        if (includeDeletedFields) {
            json.putOpt(JSON_TAG_INCLUDE_DELETED_FIELDS, true);
        }

        // Add farm IDs field.
        final JSONArray farmId_array = new JSONArray();
        for (String id : farmIds) {
            farmId_array.put(id);
        }
        json.putOpt(JSON_TAG_IDS, farmId_array);

        // Add updatedSince field.
        if (updatedSince != 0) {
            json.put(JSON_TAG_UPDATED_SINCE, updatedSince);
        }

        return JSONObjectInstrumentation.toString(json);
    }
}
