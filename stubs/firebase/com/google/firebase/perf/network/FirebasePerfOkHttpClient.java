// Stand-in for Firebase Performance Monitoring's
// com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf is served only in a
// version whose dependencies clash with this build). Pass-through: it measures nothing.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Runs OkHttp calls unchanged.
 */
public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
