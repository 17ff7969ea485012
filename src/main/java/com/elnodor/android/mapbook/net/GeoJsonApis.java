/*
 * Builds a Retrofit service that downloads a GeoJSON document from any URL and parses it into a
 * GeoJSONObject. getApis builds a Retrofit from getRestBuilder, which sets the authenticated HTTP
 * client, the API origin as base URL and one converter factory. That factory parses every response
 * body as GeoJSON, whatever return type the service method declares. Relative URLs passed to
 * Apis.getGeoJson resolve against the base URL, and absolute ones replace it.
 */
package com.elnodor.android.mapbook.net;

import android.content.Context;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.common.Common;
import com.cocoahero.android.geojson.GeoJSON;
import com.cocoahero.android.geojson.GeoJSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public final class GeoJsonApis {

    /**
     * Each call builds a new Retrofit instance and a new service proxy; nothing is cached between
     * calls.
     */
    public static Apis getApis(final Context context) {
        return getRestBuilder(context).build().create(Apis.class);
    }

    private static Retrofit.Builder getRestBuilder(Context context) {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.client(ClimateNetwork3.getInstance().getAuthHttpClient(context));
        builder.baseUrl(Common.getClimateApiOriginUrl());
        // Because responseBodyConverter ignores its type, any response body decoded by this
        // Retrofit goes through GeoJsonConverter. Returning null from requestBodyConverter
        // declines request bodies, so Retrofit looks to its other converters for them.
        builder.addConverterFactory(new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return new GeoJsonConverter();
            }

            @Override
            public Converter<GeoJSONObject, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return new Converter<GeoJSONObject, String>() {
                    @Override
                    public String convert(GeoJSONObject value) throws IOException {
                        // A null parameter stays null; otherwise the object's toString becomes the
                        // parameter text.
                        return value == null ? null : value.toString();
                    }
                };
            }

            @Override
            public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
                return null;
            }
        });

        return builder;
    }

    public interface Apis {
        @GET
        Call<GeoJSONObject> getGeoJson(@Url String url);
    }

    private static class GeoJsonConverter implements Converter<ResponseBody, GeoJSONObject> {
        @Override
        public GeoJSONObject convert(ResponseBody responseBody) throws IOException {
            // A JSONException is wrapped in IOException because convert may only throw
            // IOException, so Retrofit reports it as a failed call. The finally block closes the
            // body whether parsing succeeds or throws.
            try {
                return GeoJSON.parse(responseBody.byteStream());
            } catch (JSONException e) {
                throw new IOException(e);
            } finally {
                responseBody.close();
            }
        }
    }

}
