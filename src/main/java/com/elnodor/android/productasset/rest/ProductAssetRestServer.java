/*
 * Builds a Retrofit client for the product-assets service and declares its three endpoints.
 * getApis configures Gson for timestamps with milliseconds and a quoted 'Z', which
 * SimpleDateFormat matches as a literal character rather than parsing it as a zone offset. Every
 * endpoint takes the caller-id header as an argument, and callers are expected to pass
 * X_HTTP_CALLER_ID there.
 */
package com.elnodor.android.productasset.rest;

import android.content.Context;

import com.elnodor.android.auth.parsers.GsonBuilderUtil;
import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.productasset.models.CountryFeatures;
import com.elnodor.android.productasset.models.FeatureQuery;
import com.elnodor.android.productasset.models.Features;
import com.elnodor.android.productasset.models.Subscriptions;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

final public class ProductAssetRestServer {
    //This Id lets the service know who is making the call
    public static final String X_HTTP_CALLER_ID = "android-pa";


    /**
     * Each call builds a new Retrofit instance and a new proxy, and nothing is cached here, so
     * callers that reuse the result avoid rebuilding the client.
     */
    public static Apis getApis(Context context) {
        Retrofit retrofit = Retrofit2BuilderUtil.createDefaultBuilder(context, GsonBuilderUtil.getNumberSafeBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                .build();

        return retrofit.create(ProductAssetRestServer.Apis.class);
    }

    public interface Apis {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * on the base URL. The country code is substituted into the {country-code} segment.
         */
        @GET("/api/product-assets-java/api/v1/features/{country-code}/available")
        Call<CountryFeatures> getCountryFeatures(@Header("x-http-caller-id") String xHttpCallerId,
                                                 @Path("country-code") String countryCode);

        /**
         * FeatureQuery is sent as the request body, serialized by the converter the builder
         * installs, and the reply is read back as Features.
         */
        @POST("/api/product-assets-java/api/v1/features/query")
        Call<Features> getProductFeatures(@Header("x-http-caller-id") String xHttpCallerId, @Body FeatureQuery featureQuery);

        /**
         * The user is identified by a header rather than the path, and the trailing slash is sent
         * as written.
         */
        @GET("/api/product-assets-java/api/v2/subscriptions/")
        Call<Subscriptions> getSubscriptions(@Header("x-http-caller-id") String xHttpCallerId, @Header("x-user-id") String userId);
    }
}
