/*
 * Debug interceptor that lets every request reach the server, then replaces the response with a
 * 404 "Not Found" whenever ClimateNetwork3.failPattern selects its URL. The substitute keeps the
 * real protocol, headers and body. Any final status other than 200 is logged at verbose level.
 */
package com.elnodor.android.climatehttp.internal3;

import android.content.Context;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.log.Log;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = LoggingInterceptor.class.getSimpleName();
    private final Context appContext;

    public LoggingInterceptor(Context context) {
        appContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The real network call has already completed, so only what the caller sees is altered.
        if (ClimateNetwork3.failPattern(request.url().toString())) {
            Response.Builder builder = new Response.Builder();
            builder.request(request);
            builder.protocol(response.protocol());
            final ResponseBody responseBody = response.body();
            // Always true for the builder created above, so the body is attached through
            // OkHttp3Instrumentation.
            if (builder instanceof Response.Builder) {
                OkHttp3Instrumentation.body(builder, responseBody);
            } else {
                builder.body(responseBody);
            }
            builder.headers(response.headers());
            // Only the status code and message change, so the caller sees the real body under a
            // 404.
            builder.code(404);
            builder.message("Not Found");
            response = builder.build();

            Log.d(TAG, "forcing failure on url: " + request.url().toString());
        } else {
            // Logs successful URLs only while random failures are on, to show which calls escaped.
            if (ClimateNetwork3.isRandomFailuresEnabled()) {
                Log.d(TAG, "successful request url: " + request.url().toString());
            }

        }

        if (response != null && (response.code() != 200)) {
            Log.v(TAG, "Request:" + request.url().toString() + " returned: " + response.code());
        }

        return (response);
    }
}
