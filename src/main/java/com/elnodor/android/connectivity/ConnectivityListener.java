package com.elnodor.android.connectivity;

/**
 * A listener that is notified when connectivity state changes. State changes include; lost/restored,
 * lost all connectivity, connected to a different network, etc.
 */
public interface ConnectivityListener {

    /**
     * Called from ConnectivityReceiver.onReceive, on the thread that delivers the broadcast, and
     * only when the new state is not equal to the previous one.
     */
    void onConnectivityStateChange(ConnectivityState state);
}
