/*
 * Creates the Retrofit service for the planting v3 endpoints. Its Gson maps Java field names to
 * lowercase dashed JSON keys, and a custom Date adapter reads plain yyyy-MM-dd dates in UTC while
 * other date forms go to the shared GsonDateDeserializer. getApis assembles the Gson builder,
 * Retrofit builder and service proxy anew on each call.
 */
package com.elnodor.android.planting.v3.apis;

import android.content.Context;

import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.elnodor.android.common.gson.GsonDateDeserializer;
import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.planting.v3.pojos.PlantingResponse;
import com.elnodor.android.planting.v3.pojos.RecordedDeleteResponse;
import com.elnodor.android.planting.v3.pojos.RecordedEventBody;
import com.elnodor.android.planting.v3.pojos.RecordedResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Static holder only; the private constructor prevents instances.
 */
public final class PlantingApis {

    private PlantingApis() {
    }

    private static Retrofit.Builder getRestBuilder(final Context context) {
        GsonBuilder climateBuilder = GsonBuilderUtils.getClimateBuilder();
        // A field named plantingDate is read from and written to the JSON key "planting-date".
        climateBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES);
        // Every Date field in the planting responses goes through ShortDateDeserializer.
        climateBuilder.registerTypeAdapter(Date.class, new ShortDateDeserializer());
        return Retrofit2BuilderUtil.createDefaultBuilder(context, climateBuilder, null);
    }

    /**
     * Each call builds a new Retrofit instance and service proxy, so callers that make many
     * requests can keep the returned Apis.
     */
    public static Apis getApis(final Context context) {
        Retrofit rest = getRestBuilder(context).build();
        return rest.create(PlantingApis.Apis.class);
    }

    public static class ShortDateDeserializer implements JsonDeserializer<Date> {
        private static final String pattern = "yyyy-MM-dd";
        /**
         * Length of the pattern string; only values of exactly this many characters try the short
         * format.
         */
        private static final int patternLength = 10;
        private static final GsonDateDeserializer defaultDeserializer = new GsonDateDeserializer();

        /**
         * SimpleDateFormat is not thread-safe, so each thread gets its own instance. UTC makes a
         * short date parse to midnight UTC of that day, whatever the device zone.
         */
        private static final ThreadLocal<SimpleDateFormat> FORMATTER =
                new ThreadLocal<SimpleDateFormat>() {
                    @Override
                    protected SimpleDateFormat initialValue() {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        return simpleDateFormat;
                    }
                };

        @Override
        public Date deserialize(final JsonElement json, final Type typeOfT,
                                final JsonDeserializationContext context) throws JsonParseException {
            final String dateString = json.getAsJsonPrimitive().getAsString();
            Date d = null;
            // A 10-character value that fails to parse, or a value of any other length such as a
            // full timestamp, leaves d null and falls through to the default deserializer.
            if (dateString != null && dateString.length() == patternLength) {
                try {
                    d = FORMATTER.get().parse(dateString);
                } catch (ParseException pe) {
                    d = null;
                }
            }
            if (d == null) {
                // Format not recognized, use the default.
                return defaultDeserializer.deserialize(json, typeOfT, context);
            }
            return d;
        }
    }

    /**
     * The two query methods post to the same path; getNonDeletedEvents simply sends no
     * include-deleted query and no If-Modified-Since header.
     */
    public interface Apis {

        /**
         * Get field events, optionally including deleted ones.
         *
         * @param payload    fieldsId or operationId search restrictions
         * @param modifiedSince If-Modified-Since header value
         * @param includeDeleted if deleted events should be returned
         * @return retrofit2 Call
         */
        @POST("/api/planting/v3/all-events/fields/query")
        Call<PlantingResponse> getAllEvents(@Query("include-deleted") final boolean includeDeleted,
                                            @Header("If-Modified-Since") final String modifiedSince,
                                            @Body final FieldsPostBody payload);

        /**
         * Get non-deleted field events.
         *
         * @param payload    fieldsId or operationId search restrictions
         * @return retrofit2 Call
         */
        @POST("/api/planting/v3/all-events/fields/query")
        Call<PlantingResponse> getNonDeletedEvents(@Body final FieldsPostBody payload);

        /**
         * Update a recorded event
         *
         * @param id   recordedEventId
         * @param body body
         * @return retrofit2 Call
         */
        @PUT("/api/planting/v3/recorded/events/{id}")
        Call<RecordedResponse> updateRecordedEvent(@Path("id") final String id,
                                                   @Body final RecordedEventBody body);

        /**
         * Delete a recorded event
         *
         * @param id recordedEventId
         * @return retrofit2 Call
         */
        @DELETE("/api/planting/v3/recorded/events/{id}")
        Call<RecordedDeleteResponse> deleteRecordedEvent(@Path("id") final String id);
    }

}
