/*
 * Fetches one nominal weight over HTTP on a background thread and hands the outcome back on the
 * main thread. doInBackground builds the request URL from the precision API origin plus the layer,
 * year and language tag, parses the JSON reply, and stores either the weight or the caught
 * exception. onPostExecute then calls onPostFailure when an exception was stored and onPostSuccess
 * otherwise; both are empty hooks for subclasses. The stored weight stays 0.0 after a failure or
 * when the reply has no numeric "nominalWeight".
 */
package com.elnodor.android.mapbook.layers.layers;

import android.os.AsyncTask;

import com.elnodor.android.common.Common;

import org.json.JSONObject;

import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads from the precision planting service the nominal (test) weight its native units of a layer
 * use for one year and language. The weight is 0.0 until the task succeeds. Subclasses receive the
 * outcome in onPostSuccess or onPostFailure.
 */
public class PrecisionPlantingNativeNominalWeightTask extends AsyncTask<Void, Void, Void> {

    private final String layer;
    private final int year;
    private final Locale locale;
    private double nominalWeightResult;
    /**
     * Set by doInBackground on any failure; whether it is non-null is all that onPostExecute
     * checks to choose between the two hooks.
     */
    private Exception error;

    public PrecisionPlantingNativeNominalWeightTask(String layer, int year, Locale locale) {
        this.layer = layer;
        this.year = year;
        this.locale = locale;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            HttpUrl base = HttpUrl.parse(Common.getPrecisionApiOriginUrl() + "/api/nominalweight");
            // HttpUrl.parse returns null for a string that is not a well-formed http or https URL,
            // such as a blank origin; throwing here sends that case to onPostFailure like any
            // other error.
            if (base == null) {
                throw new IllegalStateException("No precision origin");
            }
            HttpUrl url = base.newBuilder()
                    .addQueryParameter("layer", layer)
                    .addQueryParameter("year", Integer.toString(year))
                    .addQueryParameter("lang", locale.toLanguageTag())
                    .build();
            // try-with-resources closes the response and its body whether the parse succeeds or
            // throws.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("Nominal weight request failed: " + response.code());
                }
                JSONObject json = new JSONObject(response.body().string());
                // optDouble falls back to 0.0 when the key is absent or its value is not a number,
                // so a successful call can still report 0.0.
                nominalWeightResult = json.optDouble("nominalWeight", 0.0);
            }
        } catch (Exception e) {
            error = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (error != null) {
            onPostFailure(error);
        } else {
            onPostSuccess(result);
        }
    }

    protected void onPostSuccess(Void result) {
    }

    protected void onPostFailure(Exception e) {
    }

    public double getNominalWeightResult() {
        return nominalWeightResult;
    }
}
