/*
 * Builds Retrofit builders with the app's defaults: the climate API origin as base URL, an
 * authenticated OkHttp client and the climate Gson converter. The overloads of
 * createDefaultBuilder chain down to the four-argument form, passing null for each argument they
 * omit. Null means "use the default", and a non-null argument replaces that default. The add*
 * helpers change the builder they are given and return it, so callers can also assemble a builder
 * step by step.
 */
package com.elnodor.android.common.net;

import android.content.Context;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.common.Common;
import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit2BuilderUtil {

    public static final MediaType JSON = MediaType
            .parse("application/json; charset=utf-8");

    private Retrofit2BuilderUtil() {
    }

    public static Retrofit.Builder createRawBuilder() {
        return new Retrofit.Builder();
    }

    public static Retrofit.Builder createDefaultBuilder(Context mContext) {
        return createDefaultBuilder(mContext, null);
    }

    public static Retrofit.Builder createDefaultBuilder(Context mContext, GsonBuilder gsonBuilder) {
        return createDefaultBuilder(mContext, gsonBuilder, null);
    }

    public static Retrofit.Builder createDefaultBuilder(Context mContext, GsonBuilder gsonBuilder, OkHttpClient client) {
        return createDefaultBuilder(mContext, gsonBuilder, client, null);
    }

    /**
     * The default base URL is always set first, and a non-null baseUrlOverride then calls baseUrl
     * again so the later value wins. Common.getClimateApiOriginUrl is therefore read even when an
     * override is given.
     */
    public static Retrofit.Builder createDefaultBuilder(Context mContext, GsonBuilder gsonBuilder,
                                                        OkHttpClient client, String baseUrlOverride) {
        Retrofit.Builder builder = createRawBuilder();
        addDefaultEndpoint(builder);

        // With no client supplied, the authenticated client from ClimateNetwork3 is used. No
        // overload here selects addDefaultUnAuthClient, so a caller who needs it must build the
        // builder through the helpers.
        if (client == null) {
            addDefaultClient(builder, mContext);
        } else {
            builder.client(client);
        }

        // A caller's GsonBuilder fully replaces the climate converter rather than adding to it,
        // because only one Gson converter factory is registered on either path.
        if (gsonBuilder == null) {
            addDefaultGson(builder);
        } else {
            builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));
        }

        if (baseUrlOverride != null) {
            builder.baseUrl(baseUrlOverride);
        }

        return builder;
    }

    public static Retrofit.Builder addDefaultEndpoint(Retrofit.Builder builder){
        builder.baseUrl(Common.getClimateApiOriginUrl());
        return builder;
    }

    public static Retrofit.Builder addDefaultGson(Retrofit.Builder builder) {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilderUtils.getClimateBuilder().create()));
        return builder;
    }

    public static Retrofit.Builder addDefaultClient(Retrofit.Builder builder, Context mContext) {
        builder.client(ClimateNetwork3.getInstance().getAuthHttpClient(mContext));
        return builder;
    }

    /**
     * Same shape as addDefaultClient but uses getHttpClient instead of getAuthHttpClient on the
     * same ClimateNetwork3 instance.
     */
    public static Retrofit.Builder addDefaultUnAuthClient(Retrofit.Builder builder, Context mContext) {
        builder.client(ClimateNetwork3.getInstance().getHttpClient(mContext));
        return builder;
    }

}
