/*
 * OkHttp authenticator that answers an authentication challenge by refreshing the token through
 * AuthDelegate and returning the same request with a new bearer header. When the refresh fails, it
 * sends a logout intent and returns null, which tells OkHttp not to retry.
 */
package com.elnodor.android.climatehttp.internal3;

import android.content.Context;

import com.elnodor.android.auth.biz.AuthDelegate;
import com.elnodor.android.auth.utils.AuthUtil;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class ClimateAuthenticator implements Authenticator {

    private final Context appContext;

    public ClimateAuthenticator(Context context) {
        appContext = context;
    }


    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // OAuthAuthInterceptor, a network interceptor, sets the token, so it is on the network
        // response's request, not on response.request().
        Response sent = response.networkResponse() != null ? response.networkResponse() : response;
        // Passes the Authorization value actually sent, which is null if no token was attached.
        boolean success = AuthDelegate.getInstance().refreshToken(appContext, sent.request().header("Authorization"));
        if (success) {
            // Removing the header before adding it leaves exactly one Authorization value.
            Request.Builder builder = response.request()
                    .newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization",
                            AuthDelegate.getInstance().createBearerTokenString(appContext));
            // The builder is always a Request.Builder here, so the request is always built through
            // OkHttp3Instrumentation.
            Request request = (!(builder instanceof Request.Builder)) ? builder.build() : OkHttp3Instrumentation.build(builder);
            return request;
        } else {
            AuthUtil.sendLogoutIntent(appContext);
            return null;
        }
    }
}
