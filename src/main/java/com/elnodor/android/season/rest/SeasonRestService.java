/*
 * Retrofit API for fetching season rules. RetrofitBuilder combines the shared Gson settings, the
 * authenticated OkHttp client and the API origin URL into a Retrofit builder, and getApis builds
 * it and creates the service proxy.
 */
package com.elnodor.android.season.rest;

import android.content.Context;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.elnodor.android.season.models.SeasonRules;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface SeasonRestService {

    /**
     * Builder for the seasons api.
     */
    class RetrofitBuilder {
        /**
         * Each call builds a new Retrofit instance and a new proxy.
         */
        public static SeasonRestService getApis(final Context context) {
            return getRestBuilder(context)
                    .build()
                    .create(SeasonRestService.class);
        }

        /**
         * Returns the builder before build() so callers can add more configuration first.
         */
        public static Retrofit.Builder getRestBuilder(Context context) {
            //Use Climate Growers gson settings
            Gson gson = GsonBuilderUtils.getClimateBuilder().create();
            OkHttpClient okHttpClient = ClimateNetwork3.getInstance().getAuthHttpClient(context);
            // Build Retrofit instance
            return new Retrofit.Builder().client(okHttpClient).baseUrl(Common.getClimateApiOriginUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson));
        }
    }

    /**
     * The leading slash makes the path resolve from the host root of the base URL. nextToken is
     * sent as the x-next-token header, and Retrofit leaves the header out when the value is null.
     */
    @GET("/api/season/v1/seasonRules")
    Call<SeasonRules> getSeasonRules(@Header("x-next-token") String nextToken);
}
