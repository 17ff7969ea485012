/*
 * Interceptor that times each call through the rest of the chain and reports every tenth one to
 * AnalyticsDelegate with its URL, status code and current network type.
 */
package com.elnodor.android.climatehttp.internal3;

import android.content.Context;

import com.elnodor.android.connectivity.ConnectivityState;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AnalyticsInterceptor implements Interceptor {

    private static final int ANALYTICS_THROTTLE = 10;

    private static final double NANO_IN_MILLIS = 1000000d;

    private final Context appContext;

    private final AnalyticsDelegate analyticsDelegate;

    /**
     * One counter per interceptor instance, atomic because calls run on many threads at once.
     */
    private AtomicInteger transactionCount = new AtomicInteger(0);

    AnalyticsInterceptor(Context context, AnalyticsDelegate analytics) {
        appContext = context;
        analyticsDelegate = analytics;
    }

    public AnalyticsInterceptor(Context context) {
        this(context, AnalyticsDelegate.getInstance());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // Counted before proceeding, so a call that throws still uses up a slot but is never
        // reported.
        final int count = transactionCount.incrementAndGet();

        final Request request = chain.request();
        final long tStart = System.nanoTime();
        final Response response = chain.proceed(request);
        final long tEnd = System.nanoTime();

        // Throttles reporting to counts 10, 20, 30 and so on, skipping the other nine calls.
        if ((count % ANALYTICS_THROTTLE) == 0) {
            final ConnectivityState state = ConnectivityState.getCurrentState(appContext);
            // Nanoseconds to milliseconds: 250,000,000 ns / 1,000,000 = 250.0 ms.
            final double msResponseTime = (tEnd - tStart) / NANO_IN_MILLIS;

            analyticsDelegate.trackTime(appContext, msResponseTime, request.url().toString(), response.code(),
                    state.getNetworkTypeName());
        }

        return response;
    }
}
