/*
 * Network interceptor that sets a fresh bearer token from AuthDelegate on requests to the Climate
 * domains or to http localhost, and strips any Authorization header from all other requests.
 * Because it is a network interceptor, it runs again for the retry built by ClimateAuthenticator.
 */
package com.elnodor.android.climatehttp.internal3;

import android.content.Context;

import com.elnodor.android.auth.biz.AuthDelegate;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OAuthAuthInterceptor implements Interceptor {

    private static final Pattern climatePattern = Pattern.compile("(http|https)://([^/?#@]+\\.)?(climate|precisionplanting|fieldviewplus)\\.com\\/.*");
    private final Context appContext;


    public OAuthAuthInterceptor(Context context) {
        appContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        if (isClimateUrl(request.url().toString())) {
            // Replaces rather than appends, so a header set by the caller never reaches the server
            // next to the fresh token.
            final Request.Builder builder = request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", AuthDelegate.getInstance().createBearerTokenString(appContext));
            Response response = chain.proceed(
                    (!(builder instanceof Request.Builder)) ? builder.build() :
                            OkHttp3Instrumentation.build(builder));
            return response;
        } else {
            // Non-Climate hosts never receive the bearer token.
            final Request.Builder builder = request.newBuilder().removeHeader("Authorization");
            Response response = chain.proceed(
                    (!(builder instanceof Request.Builder)) ? builder.build() :
                            OkHttp3Instrumentation.build(builder));
            return response;
        }
    }

    public static boolean isClimateUrl(String urlString) {
        final boolean result = climatePattern.matcher(urlString).matches() || urlString.matches("http://localhost(:\\d+)?([/?#].*)?");

        return result;
    }

}
