/*
 * Builds the POST request that asks the climate API to send a password reset email, while
 * authorized execution comes from the base task. The JSON body carries the user's email and a
 * destination string formatted from a resource with that email. The response is not parsed.
 */
package com.elnodor.growers.android.biz;

import android.content.Context;
import android.net.Uri;

import com.elnodor.android.auth.biz.AuthorizedTask;
import com.elnodor.android.common.Common;
import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordTask extends AuthorizedTask<Void, Void, Map<String,Object>> {

    private static final String TAG = ForgotPasswordTask.class.getSimpleName();
    private static final String RESET_PATH = "/api/user/reset-password-email";
    private static final String EMAIL_KEY = "email";
    private static final String TO_KEY = "to";

    /**
     * Content type of the request body: JSON encoded as UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private Context context;
    private final String email;

    public ForgotPasswordTask(Context context, String email) {
        super(context);
        this.context = context;
        this.email = email;
    }

    @Override
    public Request createRequest() {
        Uri.Builder builder = Uri.parse(Common.getClimateApiOriginUrl() + RESET_PATH).buildUpon();

        Request.Builder requestBuilder = new Request.Builder();
        String url = builder.toString();
        Log.d(TAG, "calling " + url);
        JSONObject jsonBody = new JSONObject();

        // A JSONException is only logged. The request is still sent with whatever keys were added
        // before the failure.
        try {
            jsonBody.put(EMAIL_KEY, email);
            jsonBody.put(TO_KEY, context.getString(R.string.forgot_password_destination, email));
            String sendBody = jsonBody.toString();
            Log.d(TAG, "sending body: " + sendBody);
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }

        // The JSON object is serialized again here, so the posted body matches the string logged
        // above.
        requestBuilder.post(RequestBody.create(JSON, jsonBody.toString()));
        requestBuilder.url(url);

        return requestBuilder.build();
    }

    @Override
    protected Map<String, Object> parseResponse(Response response) {
        // Always returns null, whatever the response status, so callers receive no parsed data
        // from this task.
        return null;
    }
}
