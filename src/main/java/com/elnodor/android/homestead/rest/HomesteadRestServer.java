/*
 * Builds a Retrofit client for the farm and field endpoints, each sent as a POST with a JSON body
 * that the caller builds. The client comes from the shared default builder, with Gson set to read
 * timestamps like yyyy-MM-dd'T'HH:mm:ss.SSS followed by a literal Z.
 */
package com.elnodor.android.homestead.rest;

import android.content.Context;

import com.elnodor.android.common.net.Retrofit2BuilderUtil;
import com.elnodor.android.homestead.gson.GsonBuilderUtil;
import com.elnodor.android.homestead.models.Farms;
import com.elnodor.android.homestead.models.Field;
import com.elnodor.android.homestead.models.Fields;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public final class HomesteadRestServer {

    /**
     * Each method returns a Call that has not yet run; the caller runs it with execute or enqueue.
     */
    public interface Apis {

        @POST("/api/farms/query")
        Call<Farms> getFarms(@Body RequestBody body);

        @POST("/api/v4/fields/query")
        Call<Fields> getFields(@Body RequestBody body);

        @POST("/api/v2/fields/")
        Call<Field> createField(@Body RequestBody body);

    }

    public static Apis getApis(final Context context) {

        final Retrofit retrofit = Retrofit2BuilderUtil.createDefaultBuilder(
                context, GsonBuilderUtil.getBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")).build();
        return retrofit.create(Apis.class);
    }

}
