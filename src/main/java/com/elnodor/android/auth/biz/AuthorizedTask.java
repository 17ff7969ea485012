package com.elnodor.android.auth.biz;

import android.content.Context;
import android.os.AsyncTask;

import com.elnodor.android.auth.exceptions.NotAuthorizedException;
import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.log.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An AsyncTask that sends one request, built by the subclass, through the authorized HTTP client
 * (bearer token, refresh on 401) and hands the parsed answer to onPostSuccess, or the failure to
 * onPostFailure. A 401 or 403 answer fails with {@link NotAuthorizedException}, any other
 * unsuccessful answer with an IOException.
 */
public abstract class AuthorizedTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private static final String TAG = AuthorizedTask.class.getSimpleName();

    private final Context context;
    private Exception exception;

    protected AuthorizedTask(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    protected Context getContext() {
        return context;
    }

    /** The request to send. */
    public abstract Request createRequest();

    /** Reads the successful answer. */
    protected abstract Result parseResponse(Response response) throws Exception;

    /** The client that sends the request; the authorized one unless a subclass says otherwise. */
    protected OkHttpClient getClient() {
        return ClimateNetwork3.getInstance().getAuthHttpClient(context);
    }

    /**
     * Sends the request on the calling thread and returns the parsed answer.
     */
    public Result doTask(Params... params) throws Exception {
        Request request = createRequest();
        try (Response response = getClient().newCall(request).execute()) {
            if (response.code() == 401 || response.code() == 403) {
                throw new NotAuthorizedException(response.code() + " " + readBody(response));
            }
            if (!response.isSuccessful()) {
                throw new IOException("Request failed " + response.code() + ": " + readBody(response));
            }
            return parseResponse(response);
        }
    }

    private static String readBody(Response response) {
        try {
            return response.body() != null ? response.body().string() : "";
        } catch (IOException e) {
            return "";
        }
    }

    @SafeVarargs
    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return doTask(params);
        } catch (Exception e) {
            Log.w(TAG, "task failed", e);
            exception = e;
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Result result) {
        if (exception != null) {
            onPostFailure(exception);
        } else {
            onPostSuccess(result);
        }
    }

    /** Called on the main thread with the parsed answer. */
    protected void onPostSuccess(Result result) {
    }

    /** Called on the main thread with what made the task fail. */
    protected void onPostFailure(Exception e) {
    }
}
