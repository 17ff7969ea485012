// Stand-in for Firebase Performance Monitoring's
// com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf is served only in a
// version whose dependencies clash with this build). Pass-through: it measures nothing.
package com.google.firebase.perf.network;

/**
 * Hands URL connections back unchanged.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /**
     * Returns the connection it is given (the caller casts it back to its URLConnection type).
     */
    public static Object instrument(Object connection) {
        return connection;
    }
}
