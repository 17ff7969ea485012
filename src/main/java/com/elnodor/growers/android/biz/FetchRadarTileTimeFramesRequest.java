/*
 * Fetches the weather radar inventory from the climate API with an authenticated OkHttp client. It
 * reduces the result to a RadarTileFrames that holds the first forecast layer's times and valid
 * time. The request is built once in the constructor and can run either blocking through
 * executeSync or in the background through executeAsync. Both paths use Firebase performance
 * tracing and share parseResponse. Asynchronous results go to the listener set by
 * setSuccessListener, on the main thread.
 */
package com.elnodor.growers.android.biz;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.common.Common;
import com.elnodor.android.log.Log;
import com.elnodor.android.weather.pojos.v3.ForecastLayer;
import com.elnodor.android.weather.pojos.v3.RadarLayers;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.pojos.RadarTileFrames;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FetchRadarTileTimeFramesRequest {

    public static final String TAG = FetchRadarTileTimeFramesRequest.class.getSimpleName();

    /**
     * Client and request are final and reused, so each execute call creates a new Call for the
     * same URL.
     */
    private final OkHttpClient client;
    private final Request request;

    private Listener successListener;

    public FetchRadarTileTimeFramesRequest(Context context) {
        client = ClimateNetwork3.getInstance().getAuthHttpClient(context);

        // The URL is the API origin followed by a path taken from string resources.
        Request.Builder builder = new Request.Builder()
                .url(Common.getClimateApiOriginUrl() + context.getString(R.string.weather_radar_inventory_url))
                .get();
        request = builder.build();
    }

    /**
     * Blocks the calling thread. It returns null on a network IOException or whenever
     * parseResponse yields null.
     */
    public RadarTileFrames executeSync() {
        Call call = client.newCall(request);

        try {
            Response response = FirebasePerfOkHttpClient.execute(call);
            return parseResponse(response, call);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns null for a non-success status, for a body that is not valid JSON, or when reading
     * the body fails. Invalid JSON is logged with the raw body to the crash reporter. The finally
     * block closes the response on every path, including the early return.
     */
    private RadarTileFrames parseResponse(Response response, Call call) {
        try {
            if (response.isSuccessful()) {
                String body = response.body().string();
                RadarLayers layers = null;
                Gson gson = new Gson();
                try {
                    layers = gson.fromJson(body, RadarLayers.class);
                } catch (JsonSyntaxException e) {
                    Common.getCrashReporter().log("JsonSyntaxException"
                            + " - Call: " + call.request().url().encodedPath()
                            + " Body: " + body);
                    Common.getCrashReporter().recordException(e);
                    return null;
                }

                // A successful parse always yields a RadarTileFrames object. It stays empty when
                // there is no forecast layer or no forecast time list.
                RadarTileFrames radarTileFrames = new RadarTileFrames();

                // Only the first forecast layer is used. A null or empty layer list leaves no
                // layer.
                ForecastLayer forecastLayer = (layers.getForecastLayers() != null && !layers.getForecastLayers().isEmpty()) ? layers.getForecastLayers().get(0) : null;
                if (forecastLayer != null && forecastLayer.getForecastTime() != null) {
                    List<String> forecastTimes = new ArrayList<>();
                    // Each time is turned from a Long into its decimal string, for example
                    // 1500000000000 becomes "1500000000000".
                    for (Long time : forecastLayer.getForecastTime()) {
                        forecastTimes.add(Long.toString(time));
                    }
                    radarTileFrames.setFutureTimes(forecastTimes);
                    radarTileFrames.setValidTime(layers.getForecastLayers().get(0).getValidTime());
                }

                return radarTileFrames;
            }
        } catch (IOException e) {
            Log.e(TAG, "Failed retrieving tile time frames.", e);
        } finally {
            response.close();
        }

        return null;
    }

    public void setSuccessListener(Listener successListener) {
        this.successListener = successListener;
    }

    /**
     * Returns the enqueued Call so the caller can cancel it. On a network failure only a log entry
     * is written and the listener is not called.
     */
    public Call executeAsync() {
        Call call = client.newCall(request);

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Failed retrieving tile time frames.", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing runs on OkHttp's callback thread. A null parse result is still posted
                // and delivered to the listener.
                final RadarTileFrames radarFrames = parseResponse(response, call);
                // just in case the call back is threaded
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        // The listener field is read when the posted runnable runs on the main
                        // thread. Whichever listener is set at that moment receives the result,
                        // and with none set the result is dropped.
                        if (successListener != null) {
                            successListener.onResponse(radarFrames);
                        }
                    }
                });
            }
        });

        return call;
    }

    public interface Listener {
        void onResponse(RadarTileFrames radarTileFrames);
    }
}
