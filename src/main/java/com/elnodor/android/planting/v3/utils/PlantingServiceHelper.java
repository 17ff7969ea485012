/*
 * Builds Retrofit service proxies, each call making a new Retrofit instance. getRestAdapter
 * creates any service interface it is given. It configures Gson with lower-case, dash-separated
 * field names and uses the authenticated OkHttp client from the shared network instance. The other
 * method creates the FieldViewPlus API only, with a short-date deserializer registered for Date
 * and a base URL read from resources.
 */
package com.elnodor.android.planting.v3.utils;

import android.content.Context;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.fieldviewplus.apis.FieldViewPlusApis;
import com.elnodor.android.planting.v3.apis.PlantingApis;
import com.elnodor.growers.android.R;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.util.Date;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class PlantingServiceHelper {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private PlantingServiceHelper() {
    }

    public static <T> T getRestAdapter(Class<T> serviceClass, Context context) {
        // With this policy a field such as plantingDate is read from and written to the JSON key
        // "planting-date".
        GsonBuilder gsonBuilder = GsonBuilderUtils.getClimateBuilder().setFieldNamingPolicy(
                FieldNamingPolicy.LOWER_CASE_WITH_DASHES);

        OkHttpClient okHttpClient = ClimateNetwork3.getInstance().getAuthHttpClient(context);
        Retrofit retrofit = Retrofit2BuilderUtil.createDefaultBuilder(context, gsonBuilder, okHttpClient).build();
        return retrofit.create(serviceClass);
    }

    public static FieldViewPlusApis.Apis getFieldViewPlusRestAdapter(Context context) {
        GsonBuilder gsonBuilder = GsonBuilderUtils.getClimateBuilder().
                registerTypeAdapter(Date.class, new PlantingApis.ShortDateDeserializer());

        // Unlike getRestAdapter, no authenticated client is passed here, and the base URL is given
        // explicitly from the base_url_fieldviewplus resource.
        final Retrofit retrofit = Retrofit2BuilderUtil.createDefaultBuilder(context, gsonBuilder, null,
                context.getResources().getString(R.string.base_url_fieldviewplus)).build();
        return retrofit.create(FieldViewPlusApis.Apis.class);
    }
}
