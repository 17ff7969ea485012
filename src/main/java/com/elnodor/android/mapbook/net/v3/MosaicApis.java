/*
 * Declares the Retrofit endpoints of the mosaic service, each returning a typed response for one
 * field's layers, apart from getEventsSince, which covers all fields updated after a server date.
 * Per-field methods put the field id into the path, and one overload also puts in a layer name.
 * Every path begins with a slash, so it resolves against the host root and drops any path in the
 * base URL. A null @Query argument is left out of the request.
 */
package com.elnodor.android.mapbook.net.v3;

import com.elnodor.android.common.pojos.ClimateServerDate;
import com.elnodor.android.fha.models.MosaicImageUrlResponse;
import com.elnodor.android.mapbook.pojos.v2.FhaImageData;
import com.elnodor.android.mapbook.pojos.v3.MosaicResponse;
import com.elnodor.android.mapbook.pojos.v3.fha.FhaMosaicResponse;
import com.elnodor.android.mapbook.pojos.v3.fha.FhaPayload;
import com.elnodor.android.mapbook.pojos.v3.fha.FhaTrueColorMosaicResponse;
import com.elnodor.android.mapbook.pojos.v3.rx.RxMosaicResponse;
import com.elnodor.android.mapbook.pojos.v3.soil.SoilMosaicResponse;
import com.elnodor.android.mapbook.pojos.v3.ssurgo.SsurgoPayload;
import com.elnodor.android.mapbook.pojos.v3.wateruse.WaterUseMeta;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MosaicApis {
    /**
     * layers and fields are each sent as one query value, so several names must already be joined
     * into a single string. lastCheckIn is turned into text by the Retrofit's string converter, or
     * by toString if none handles its type.
     */
    @GET("/api/mosaic/v3/events")
    Call<MosaicImageUrlResponse> getEventsSince(@Query("layers") String layersWithComma, @Query("fields") String fields, @Query("updatedAtFrom") ClimateServerDate lastCheckIn);

    /**
     * Returns the same response type as the overload below, but filters by the layers and the
     * event date range, which are passed as ready-made text.
     */
    @GET("/api/mosaic/v3/events/{fieldId}")
    Call<FhaMosaicResponse> getFhaLayer(@Path("fieldId") String fieldId,
                                        @Query("layers") String layers,
                                        @Query("eventDateFrom") String eventDateFrom,
                                        @Query("eventDateTo") String eventDateTo);

    /**
     * layerName fills a path segment, so it is URL-encoded and may not contain its own slashes.
     */
    @GET("/api/mosaic/v3/events/{fieldId}/{layerName}")
    Call<FhaMosaicResponse> getFhaLayer(@Path("fieldId") String fieldId,
                                        @Path("layerName") String layerName);

    /**
     * This method and the four below differ only in the fixed layer segment after the field id and
     * in the response type they decode.
     */
    @GET("/api/mosaic/v3/events/{fieldId}/fha.true-color")
    Call<FhaTrueColorMosaicResponse> getTrueColor(@Path("fieldId") String fieldId);

    @GET("/api/mosaic/v3/events/{fieldId}/soil.sample")
    Call<SoilMosaicResponse> getSoilSamples(@Path("fieldId") String fieldId);

    @GET("/api/mosaic/v3/events/{fieldId}/rx")
    Call<RxMosaicResponse> getPrescriptions(@Path("fieldId") String fieldId);

    @GET("/api/mosaic/v3/events/{fieldId}/cropwateruse")
    Call<MosaicResponse<WaterUseMeta, FhaPayload>> getWaterUse(@Path("fieldId") String fieldId);

    @GET("/api/mosaic/v3/events/{fieldId}/soil.ssurgo")
    Call<MosaicResponse<Void, SsurgoPayload>> getSsurgo(@Path("fieldId") String fieldId);

    /**
     * The query string is part of the path template, so every call asks for the LATEST ssurgo
     * image at version v1 from the v2 endpoint. The result uses the v2 MosaicResponse, which has
     * the same simple name as the v3 one.
     */
    @GET("/api/mosaic/v2/image/{fieldId}/soil/LATEST?tag=ssurgo&version=v1")
    Call<com.elnodor.android.mapbook.pojos.v2.MosaicResponse<FhaImageData>> getSsurgoV2(@Path("fieldId") String fieldId);
}
