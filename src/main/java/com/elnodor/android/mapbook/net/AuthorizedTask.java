package com.elnodor.android.mapbook.net;

import android.content.Context;
import android.os.AsyncTask;

import com.elnodor.android.auth.exceptions.NotAuthorizedException;
import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.exceptions.ParserException;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An AsyncTask that sends one request through the app's authorized HTTP client (bearer token,
 * refreshed on a 401). A 401 that remains throws NotAuthorizedException; any other non-2xx
 * answer throws IOException. doTask can be called directly on a worker thread;
 * execute() runs it in the background and hands the result (null on failure) to onPostExecute,
 * keeping the failure in getError().
 */
public abstract class AuthorizedTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private static final String TAG = AuthorizedTask.class.getSimpleName();

    private final Context context;
    private Exception error;

    public AuthorizedTask(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected Context getContext() {
        return context;
    }

    public abstract Request createRequest();

    protected abstract Result parseResponse(Response response) throws ParserException;

    /** The client the request goes through; rateLimit is passed on to the app's HTTP stack. */
    protected OkHttpClient createClient(boolean rateLimit) {
        return ClimateNetwork3.getInstance().getAuthHttpClient(context);
    }

    public Result doTask(Params... params) throws IOException, NotAuthorizedException, ParserException {
        Request request = createRequest();
        // The app's auth client adds the bearer token and refreshes it on a 401 itself, so a 401
        // that still comes back means the user is no longer authorized.
        try (Response response = createClient(false).newCall(request).execute()) {
            if (response.code() == 401) {
                throw new NotAuthorizedException("Not authorized: " + request.url());
            }
            if (!response.isSuccessful()) {
                throw new IOException("Request failed " + response.code() + ": " + request.url());
            }
            return parseResponse(response);
        }
    }

    @Override
    protected Result doInBackground(Params... params) {
        try {
            return doTask(params);
        } catch (Exception e) {
            Log.w(TAG, "task failed", e);
            error = e;
            return null;
        }
    }

    /** The failure of the last background run, or null. */
    public Exception getError() {
        return error;
    }
}
