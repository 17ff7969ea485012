package com.elnodor.android.auth.biz;

import android.content.Context;

import com.elnodor.android.auth.Auth;
import com.elnodor.android.auth.exceptions.NotAuthorizedException;
import com.elnodor.android.auth.pojos.ClimateAuth;
import com.elnodor.android.auth.pojos.ClimateAuthUser;
import com.elnodor.android.auth.utils.AuthTokenHelper;
import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.common.gson.GsonBuilderUtils;
import com.elnodor.android.common.gson.PostDeserializeTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gets an OAuth token from {@link Auth#getAuthEndpoint()} and saves it through
 * {@link AuthTokenHelper}: with the user's e-mail and password (password grant), with the saved
 * refresh token (refresh grant, keeping the saved user when the answer has none), or for the app
 * itself (client-credentials grant). The client id and secret go in a Basic Authorization header.
 * The server's 400 (bad credentials) or 401 answer fails with {@link NotAuthorizedException}.
 */
public class AuthTokenTask extends AuthorizedTask<Void, Void, ClimateAuth> {
    private final String username;
    private final String password;
    private final String refreshToken;

    /** Client-credentials grant: a token for the app, with no user. */
    public AuthTokenTask(Context context) {
        this(context, null, null, null);
    }

    /** Refresh grant. */
    public AuthTokenTask(Context context, String refreshToken) {
        this(context, null, null, refreshToken);
    }

    /** Password grant. */
    public AuthTokenTask(Context context, String username, String password) {
        this(context, username, password, null);
    }

    private AuthTokenTask(Context context, String username, String password, String refreshToken) {
        super(context);
        this.username = username;
        this.password = password;
        this.refreshToken = refreshToken;
    }

    @Override
    public Request createRequest() {
        FormBody.Builder form = new FormBody.Builder();
        if (username != null) {
            form.add("grant_type", "password")
                    .add("username", username)
                    .add("password", password == null ? "" : password);
        } else if (refreshToken != null) {
            form.add("grant_type", "refresh_token")
                    .add("refresh_token", refreshToken);
        } else {
            form.add("grant_type", "client_credentials");
        }
        return new Request.Builder()
                .url(Auth.getAuthEndpoint())
                .header("Authorization", Credentials.basic(String.valueOf(Auth.getClientId()), String.valueOf(Auth.getClientSecretKey())))
                .post(form.build())
                .build();
    }

    /** The token request carries its own Basic header, so it goes through the plain client. */
    @Override
    protected OkHttpClient getClient() {
        return ClimateNetwork3.getInstance().getHttpClient(getContext());
    }

    @Override
    public ClimateAuth doTask(Void... params) throws Exception {
        Request request = createRequest();
        try (Response response = getClient().newCall(request).execute()) {
            if (response.code() == 400 || response.code() == 401) {
                throw new NotAuthorizedException(response.body() != null ? response.body().string() : String.valueOf(response.code()));
            }
            if (!response.isSuccessful()) {
                throw new java.io.IOException("Token request failed " + response.code());
            }
            ClimateAuth auth = parseResponse(response);
            AuthTokenHelper.saveAuthToken(getContext(), auth);
            return auth;
        }
    }

    @Override
    protected ClimateAuth parseResponse(Response response) throws Exception {
        JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
        Gson gson = GsonBuilderUtils.getNumberSafeBuilder()
                .registerTypeAdapterFactory(PostDeserializeTypeAdapterFactory.getInstance())
                .create();
        JsonElement userJson = json.get("user");
        ClimateAuthUser user = userJson == null || userJson.isJsonNull() ? null : gson.fromJson(userJson, ClimateAuthUser.class);
        if (user == null && refreshToken != null) {
            ClimateAuth saved = AuthTokenHelper.getSavedAuthToken(getContext());
            user = saved != null ? saved.getUser() : null;
        }
        return new ClimateAuth(1, false, string(json, "access_token"), string(json, "token_type"),
                string(json, "refresh_token"), string(json, "expires_in"), string(json, "scope"), user);
    }

    private static String string(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
