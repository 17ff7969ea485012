/*
 * Interceptor that adds an Accept-Language header built from the default locale to every request,
 * plus an X-Region header when a region is stored in the country preferences file. Both values are
 * read on each request, so locale or region changes apply without rebuilding the client.
 */
package com.elnodor.android.climatehttp.internal3;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LocaleInterceptor implements Interceptor {

    private static final String COUNTRY_PREF_FILE_NAME = "countryPreferencesFile";
    private static final String PREFERENCES_USER_COUNTRY_KEY = "userCountry";

    private Context appContext;

    /**
     * Requires a context and keeps its application context when one exists.
     */
    public LocaleInterceptor(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is required.");
        } else if (context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        } else {
            appContext = context;
        }

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Language "en" and country "US" give "en-US"; a locale without a country gives "en-".
        String acceptHeader = Locale.getDefault().getLanguage() + '-' + Locale.getDefault().getCountry();

        String region = getAccountRegion(appContext);

        Request.Builder builder = chain.request()
                .newBuilder()
                .addHeader("Accept-Language", acceptHeader);

        // Without a stored region, no X-Region header is sent.
        if (region != null) {
            builder.addHeader("X-Region", region);
        }
        // The instanceof test is always true, so the request is built through
        // OkHttp3Instrumentation.
        Request request = (!(builder instanceof Request.Builder)) ? builder.build() : OkHttp3Instrumentation.build(builder);

        return chain.proceed(
                request
        );
    }

    /**
     * Reads the user's account region from the country preferences, or null if none is stored.
     */
    private String getAccountRegion(Context context) {
        return context
                .getSharedPreferences(COUNTRY_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(PREFERENCES_USER_COUNTRY_KEY, null);
    }
}
