/*
 * Turns each received broadcast into a fresh ConnectivityState snapshot and passes it to the
 * registered listeners only when it does not equal the previous snapshot, which it then keeps as
 * lastState.
 */
package com.elnodor.android.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives connectivity broadcasts and notifies the registered {@link ConnectivityListener}s
 * when the connectivity state differs from the last one seen.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    private List<ConnectivityListener> listeners = new ArrayList<>();
    private ConnectivityState lastState = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityState state = ConnectivityState.getCurrentState(context);
        // lastState starts as null, and ConnectivityState.equals returns false for null, so the
        // first broadcast always notifies. A state with no active network never equals anything,
        // so each broadcast while offline notifies again.
        if (!state.equals(lastState)) {
            lastState = state;
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onConnectivityStateChange(state);
            }
        }
    }

    public void addConnectivityListener(ConnectivityListener listener) {
        listeners.add(listener);
    }

    public void removeConnectivityListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }
}
