/*
 * Declares three HTTP calls that Retrofit turns into a service implementation. One is a GET that
 * fetches legend values addressed entirely by path segments. The other two are POSTs that send a
 * body object, one for an application summary and one for the fields of a set of users. The nested
 * Builder is how an instance is obtained, and each method only returns a retrofit2.Call that the
 * caller must still execute or enqueue.
 */
package com.elnodor.android.mapbook.layers.net;

import android.content.Context;

import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.mapbook.layers.pojos.precision.v2.ApplicationDetail;
import com.elnodor.android.mapbook.layers.pojos.precision.v2.PrecisionFieldsResponse;
import com.elnodor.android.mapbook.layers.pojos.precision.v2.UserApplication;
import com.elnodor.android.mapbook.layers.pojos.precision.v2.UserIds;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 *
 * This interface is used by Retrofit 2 to create a service implementation
 * of the calls to the Precision Planting API.
 *
 */
public interface PrecisionPlantingApis {

    /**
     * Each argument is substituted into the path segment of the same name, so all six must be
     * non-null; Retrofit rejects a null path value when the call is created.
     */
    @Headers("Accept: application/json")
    @GET("/api/fieldview/spatial/legend/{email}/{uuid}/{year}/{crop}/{layer}/{metric}")
    Call<List<LegendValues>> getLegend(@Path("email") String email,
                                       @Path("uuid") String uuid,
                                       @Path("year") String year,
                                       @Path("crop") String crop,
                                       @Path("layer") String layer,
                                       @Path("metric") String metric);


    /**
     * Create a call to retrieve the summary information of an application.
     *
     * @param userApplication
     * @return the retrofit2.Call to retrieve the application details
     */
    @POST("/api/fieldview/rest/fieldapplication/summary/query")
    Call<ApplicationDetail> getApplicationSummary(@Body UserApplication userApplication);

    @POST("/api/fieldview/rest/fieldSpatialDefinition/v2/fieldsByUserIds")
    Call<PrecisionFieldsResponse> getPrecisionSharedUserData(@Body UserIds users);

    class Builder {
        /**
         * Builds a new Retrofit instance on every call from the default builder, passing null for
         * both extra arguments, so a caller needing one service can keep the result rather than
         * rebuild it.
         */
        public static PrecisionPlantingApis getApis(Context context) {
            Retrofit retrofit = Retrofit2BuilderUtil.createDefaultBuilder(context, null, null).build();

            return retrofit.create(PrecisionPlantingApis.class);
        }
    }
}
