package com.elnodor.growers.android.utils;

import android.content.Context;

import com.elnodor.android.connectivity.ConnectivityState;

import javax.inject.Inject;

/**
 * Answers questions about the current network (see ConnectivityState); bound in UtilsModules so
 * that tests can replace it.
 */
public class NetworkUtil {

    @Inject
    public NetworkUtil() {
    }

    public boolean hasInternetAccess(Context context) {
        return ConnectivityState.getCurrentState(context).isConnected();
    }

    public boolean isConnectedToWifi(Context context) {
        ConnectivityState state = ConnectivityState.getCurrentState(context);
        return state.isConnected() && state.isWifi();
    }

    public boolean isConnectionLte(Context context) {
        return "4g".equals(ConnectivityState.getCurrentState(context).getNetworkTypeName());
    }
}
