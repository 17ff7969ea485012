/*
 * Creates MosaicApis services from the default Retrofit builder that Retrofit2BuilderUtil returns
 * when both extra arguments are null. The private constructor keeps the class to its static
 * helpers.
 */
package com.elnodor.android.mapbook.net.v3;

import android.content.Context;

import com.elnodor.android.common.net.Retrofit2BuilderUtil;

import retrofit2.Retrofit;

public class MosaicRetrofitBuilder {

    private MosaicRetrofitBuilder() {
    }

    public static Retrofit.Builder getRestBuilder(Context context) {
        return  Retrofit2BuilderUtil.createDefaultBuilder(context, null, null);
    }

    /**
     * Each call builds a new Retrofit and service proxy.
     */
    public static MosaicApis getMosaicApis(Context context) {
        return getRestBuilder(context).build().create(MosaicApis.class);
    }

}
