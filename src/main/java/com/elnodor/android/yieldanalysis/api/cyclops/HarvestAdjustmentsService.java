/*
 * Builds the Retrofit client for the harvest adjustment endpoints. getGsonBuilder adds dash-case
 * field naming, a millisecond timestamp format and the post-deserialize adapter factory to a
 * shared base builder; getApis passes that builder to the common Retrofit builder utility and
 * creates an implementation of Apis. Every endpoint takes the user id as an x-user-id header; the
 * three reads return OperationAdjustments or MultipleOperationsRS, and the two saves return
 * SaveResponse.
 */
package com.elnodor.android.yieldanalysis.api.cyclops;

import android.content.Context;

import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.elnodor.android.common.gson.PostDeserializeTypeAdapterFactory;
import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.yieldanalysis.api.cyclops.model.MultipleFieldsRQ;
import com.elnodor.android.yieldanalysis.api.cyclops.model.MultipleOperationsRQ;
import com.elnodor.android.yieldanalysis.api.cyclops.model.MultipleOperationsRS;
import com.elnodor.android.yieldanalysis.api.cyclops.model.OperationAdjustments;
import com.elnodor.android.yieldanalysis.api.cyclops.model.SaveCropAdjustments;
import com.elnodor.android.yieldanalysis.api.cyclops.model.SaveFieldAdjustments;
import com.elnodor.android.yieldanalysis.api.cyclops.model.SaveResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class HarvestAdjustmentsService {
    /**
     * Format for every Date the client reads or writes: seconds, then three-digit milliseconds,
     * then a numeric zone offset such as +0000.
     */
    private static final String PATTERN_8061_SSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static GsonBuilder getGsonBuilder() {
        return GsonBuilderUtils.getClimateBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
                .setDateFormat(PATTERN_8061_SSSZ)
                .registerTypeAdapterFactory(PostDeserializeTypeAdapterFactory.getInstance());
    }

    /**
     * Creates a new Retrofit instance on each call; callers that need only one client should keep
     * the returned Apis.
     */
    public static Apis getApis(Context context) {
        return Retrofit2BuilderUtil.createDefaultBuilder(context, getGsonBuilder())
                .build()
                .create(Apis.class);
    }

    public interface Apis {
        /**
         * Reads the adjustments of one operation; the If-Modified-Since value is sent exactly as
         * the caller formats it.
         */
        @GET("/api/cyclops/v2/external/adjustments/{operationId}")
        Call<OperationAdjustments> fetchAdjustmentsByOperation(@Path("operationId") String operationId,
                                                               @Header("x-user-id") String userId,
                                                               @Header("If-Modified-Since") String fetchTime);

        /**
         * Batch read by operation: the body lists operations with their own modified-since times
         * and returns a single OperationAdjustments.
         */
        @POST("/api/cyclops/v2/external/adjustments/operations")
        Call<OperationAdjustments> fetchAdjustmentsByOperations(@Body MultipleOperationsRQ rq, @Header("x-user-id") String userId);

        /**
         * Batch read by field: the body lists field ids with modified-since times, and the
         * response holds one OperationAdjustments per operation.
         */
        @POST("/api/cyclops/v2/external/adjustments/fields")
        Call<MultipleOperationsRS> fetchAdjustmentsByFields(@Body MultipleFieldsRQ rq, @Header("x-user-id") String userId);

        /**
         * The first argument fills the fieldId path segment; the body carries the field-level
         * values to save.
         */
        @POST("/api/cyclops/v2/external/adjustments/field/{fieldId}")
        Call<SaveResponse> updateFieldAdjustments(@Path("fieldId") String crop, @Header("x-user-id") String userId, @Body SaveFieldAdjustments rq);

        /**
         * The first argument fills the operationId path segment; the body carries the crop-level
         * values to save.
         */
        @POST("/api/cyclops/v2/external/adjustments/crop/{operationId}")
        Call<SaveResponse> updateCropAdjustments(@Path("operationId") String crop, @Header("x-user-id") String userId, @Body SaveCropAdjustments rq);

    }
}
