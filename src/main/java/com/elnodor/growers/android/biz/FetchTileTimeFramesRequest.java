/*
 * Requests the weather radar inventory from the climate API and hands the parsed RadarLayers,
 * unreduced, to a listener on the main thread. The constructor builds one authenticated GET
 * request, and executeAsync enqueues a fresh Call with Firebase performance tracing each time it
 * is called. A non-success status, malformed JSON and network failures are logged and end without
 * calling the listener.
 */
package com.elnodor.growers.android.biz;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elnodor.android.climatehttp.ClimateNetwork3;
import com.elnodor.android.common.Common;
import com.elnodor.android.log.Log;
import com.elnodor.android.weather.pojos.v3.RadarLayers;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.http.MappingTileManager;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FetchTileTimeFramesRequest {

    public static final String TAG = FetchTileTimeFramesRequest.class.getSimpleName();

    private final OkHttpClient client;
    private final Request request;

    private Listener successListener;

    public FetchTileTimeFramesRequest(Context context, MappingTileManager.FrameType frameType) {
        client = ClimateNetwork3.getInstance().getAuthHttpClient(context);

        Request.Builder builder = new Request.Builder()
                .url(Common.getClimateApiOriginUrl() + context.getString(R.string.weather_radar_inventory_url))
                .get();
        request = builder.build();
    }

    public void setSuccessListener(Listener successListener) {
        this.successListener = successListener;
    }

    /**
     * Returns the enqueued Call so the caller can cancel it. Each call to this method issues a new
     * network request.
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
                final RadarLayers layers;

                // A non-success status is logged with the request path and status code. The
                // response is closed before returning, and the listener is not called.
                if (!response.isSuccessful()) {
                    Common.getCrashReporter().log("Tile time frames request failed"
                            + " - Call: " + call.request().url().encodedPath()
                            + " Code: " + response.code());
                    response.close();
                    return;
                }

                // OkHttp's string() reads the whole body into memory.
                String body = response.body().string();

                Gson gson = new Gson();
                try {
                    layers = gson.fromJson(body, RadarLayers.class);
                } catch (JsonSyntaxException e) {
                    // The raw body is logged together with the path, so a malformed payload can be
                    // inspected from the crash report.
                    Common.getCrashReporter().log("JsonSyntaxException"
                            + " - Call: " + call.request().url().encodedPath()
                            + " Body: " + body);
                    Common.getCrashReporter().recordException(e);
                    return;
                }

                if (layers == null) {
                    // An empty body yields no layers, and the listener is not called.
                    return;
                }

                // just in case the call back is threaded
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        // The listener is read at run time on the main thread. If none is set, the
                        // parsed layers are dropped.
                        if (successListener != null) {
                            successListener.onResponse(layers);
                        }
                    }
                });
            }
        });

        return call;
    }

    public interface Listener {
        void onResponse(RadarLayers layers);
    }
}
