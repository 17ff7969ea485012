/*
 * Wires up the harvest analytics HTTP endpoints. getGsonBuilder sets how JSON names, dates and
 * post-parse hooks are handled, and getApis feeds that builder into the shared Retrofit setup. The
 * Apis interface declares the calls. Each call returns a Call that the caller must execute or
 * enqueue itself.
 */
package com.elnodor.android.yieldanalysis.api.rogue;

import android.content.Context;

import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.elnodor.android.common.gson.PostDeserializeTypeAdapterFactory;
import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.yieldanalysis.api.rogue.model.HarvestAttributesRQ;
import com.elnodor.android.yieldanalysis.api.rogue.model.HarvestAttributesRS;
import com.elnodor.android.yieldanalysis.api.rogue.model.HarvestGroupResponse;
import com.elnodor.android.yieldanalysis.api.rogue.model.SaveHarvestGroupRQ;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class HarvestAnalyticsService {

    /**
     * A SimpleDateFormat pattern with milliseconds and a numeric zone offset; Gson writes every
     * Date in request bodies with this one pattern.
     */
    private static final String PATTERN_8061_SSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static GsonBuilder getGsonBuilder() {
        return GsonBuilderUtils.getClimateBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
                .setDateFormat(PATTERN_8061_SSSZ)
                .registerTypeAdapterFactory(PostDeserializeTypeAdapterFactory.getInstance());
    }

    /**
     * Builds a fresh Retrofit instance and proxy on every call, so a caller that makes many
     * requests can hold on to the returned Apis.
     */
    public static Apis getApis(Context context) {
        return Retrofit2BuilderUtil.createDefaultBuilder(context, getGsonBuilder()).build().create(Apis.class);
    }

    public interface Apis {

        /**
         * cropIds and seasons each travel as a single query string. Retrofit drops a query
         * parameter whose value is null, so passing null leaves it out of the URL.
         */
        @GET("/api/rogue/v3/harvestanalytics/{fieldUUID}")
        Call<HarvestAttributesRS> getHarvestGroupByField(
                @Path("fieldUUID") String fieldId,
                @Header("x-client-id") String clientId,
                @Query("cropIds") String cropIds,
                @Query("seasons") String seasons
        );

        /**
         * Covers several fields at once through the body, and names the caller in the x-user-id
         * header rather than the x-client-id header used by the other calls.
         */
        @POST("/api/rogue/v3/harvestanalytics/")
        Call<HarvestAttributesRS> getHarvestGroupMultiField(
                @Body HarvestAttributesRQ harvestAttributesRQ,
                @Header("x-user-id") String userId
        );

        /**
         * The argument named userId is sent in the x-client-id header.
         */
        @PUT("/api/rogue/v3/harvestanalytics/{fieldUUID}")
        Call<HarvestGroupResponse> saveHarvestGroup(@Body SaveHarvestGroupRQ saveHarvestGroupRQ,
                                                    @Path("fieldUUID") String fieldUuid,
                                                    @Header("x-client-id") String userId
        );

        /**
         * Takes a single cropId and a single season as query parameters, unlike the plural cropIds
         * and seasons of the fetch call.
         */
        @DELETE("/api/rogue/v3/harvestanalytics/{fieldUUID}")
        Call<HarvestGroupResponse> deleteHarvestGroup(@Path("fieldUUID") String fieldId,
                                                      @Header("x-client-id") String userId,
                                                      @Query("cropId") String cropId,
                                                      @Query("season") String season
        );

    }

}
