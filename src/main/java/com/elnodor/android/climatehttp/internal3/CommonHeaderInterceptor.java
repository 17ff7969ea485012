/*
 * Interceptor that replaces any User-Agent header with "packageName/versionName/versionCode". The
 * value is worked out once from PackageManager when the interceptor is built, and a fixed fallback
 * string is used when the package info cannot be read.
 */
package com.elnodor.android.climatehttp.internal3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {

    private static final String USER_AGENT_HEADER_NAME = "User-Agent";

    private final Context appContext;

    private final String userAgentHeaderValue;

    public CommonHeaderInterceptor(Context context) {
        appContext = context;
        userAgentHeaderValue = getUserAgentHeaderName(context);
    }

    /**
     * Example: package "a.b" with versionName "1.2" and versionCode 34 gives "a.b/1.2/34". A null
     * context or an unknown package gives the fallback, so a String is returned in every case.
     */
    public static String getUserAgentHeaderName(Context context) {
        if (context != null) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException exception) {
                return (getDefaultuserAgent());
            }

            if (packageInfo != null) {
                final String userAgentString = packageInfo.packageName + "/" + packageInfo.versionName + "/" + packageInfo.versionCode;
                return (userAgentString);
            }
        }
        return (getDefaultuserAgent());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (userAgentHeaderValue != null) {
            // Removing the header before adding it overrides any User-Agent the caller or OkHttp
            // set.
            Request.Builder builder = chain.request()
                    .newBuilder()
                    .removeHeader(USER_AGENT_HEADER_NAME)
                    .addHeader(USER_AGENT_HEADER_NAME, userAgentHeaderValue);
            // The instanceof test is always true, so the request is built through
            // OkHttp3Instrumentation.
            Request request = (!(builder instanceof Request.Builder)) ? builder.build() : OkHttp3Instrumentation.build(builder);
            return chain.proceed(request);
        } else {
            return chain.proceed(chain.request());
        }
    }

    private static String getDefaultuserAgent() {
        return "com.elnodor.growers.android.release/6.14.0.293440/6504";
    }


}
