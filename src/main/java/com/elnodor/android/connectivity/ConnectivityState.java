/*
 * Captures a snapshot of the active network from ConnectivityManager, plus the mobile network type
 * and operator name from TelephonyManager, and answers connectivity questions from that snapshot.
 * When there is no active network, the boolean queries return false and the name queries fall back
 * to fixed labels. getNetworkTypeName reduces the snapshot to one label: unavailable, wifi, 2g,
 * 3g, 4g or unknown. Equality compares the network type and the full toString rendering, so two
 * snapshots match only when every reported property agrees. ConnectivityReceiver uses this to skip
 * repeated notifications.
 */
package com.elnodor.android.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class defines the network connectivity state (connected, disconnected,
 * data roaming, type of connection, e.g., Wifi, 2G, 3G, 4G).
 */
public class ConnectivityState {

    /**
     * Marks the labels returned by getNetworkTypeName. It declares no allowed values and is
     * discarded after compilation, so nothing checks it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetworkType {
    }

    private static final String NETWORK_2G = "2g";
    private static final String NETWORK_3G = "3g";
    private static final String NETWORK_4G = "4g";

    private static final String UNAVAILABLE = "unavailable";
    private static final String NETWORK_WIFI = "wifi";
    private static final String UNKNOWN = "unknown";

    /**
     * Null when the device has no active network; every query below checks for null before reading
     * it.
     */
    private NetworkInfo networkInfo;
    private int mobileNetworkType;
    private String mobileOperatorName;

    /**
     * Gets the ConnectivityState object that represents the current state of the network.
     */
    public static ConnectivityState getCurrentState(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // TelephonyManager.NETWORK_TYPE_UNKNOWN matches no case in getNetworkTypeName and so yields
        // "unknown".
        int mobileNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        String mobileOperatonName = null;
        // Without a TelephonyManager, the defaults are kept: NETWORK_TYPE_UNKNOWN and a null
        // operator name, which getOperatorName reports as "unknown".
        if (telephonyManager != null) {
            mobileNetworkType = telephonyManager.getNetworkType();
            mobileOperatonName = telephonyManager.getNetworkOperatorName();
        }

        return new ConnectivityState(networkInfo, mobileNetworkType, mobileOperatonName);
    }

    /**
     * @param networkInfo       The network information (from ConnectivityManager.getActiveNetworkInfo())
     * @param mobileNetworkType The type of mobile network (from TelephonyManager.getNetworkType())
     */
    public ConnectivityState(NetworkInfo networkInfo,
                             int mobileNetworkType,
                             String mobileOperatorName) {
        this.networkInfo = networkInfo;
        this.mobileNetworkType = mobileNetworkType;
        this.mobileOperatorName = mobileOperatorName;
    }

    public boolean isConnected() {
        return networkInfo != null ? networkInfo.isConnected() : false;
    }

    public boolean isWifi() {
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isMobile() {
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public boolean isRoaming() {
        return networkInfo != null ? networkInfo.isRoaming() : false;
    }

    public boolean isAvailable() {
        return networkInfo != null ? networkInfo.isAvailable() : false;
    }

    public String getOperatorName() {
        return mobileOperatorName == null ? UNKNOWN : mobileOperatorName;
    }

    public @NetworkType
    String getNetworkTypeName() {
        // Availability is checked first, so an unavailable Wi-Fi network yields "unavailable"
        // rather than "wifi".
        if (!isAvailable()) {
            return UNAVAILABLE;
        }

        if (isWifi()) {
            return NETWORK_WIFI;
        }
        if (isMobile()) {
            // Maps the telephony constant to a generation. For example, NETWORK_TYPE_LTE gives
            // "4g", UMTS gives "3g", EDGE gives "2g", and any constant not listed gives "unknown".
            switch (mobileNetworkType) {
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return NETWORK_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NETWORK_4G;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NETWORK_2G;
                default:
                    return UNKNOWN;
            }
        }
        // Reached for an available network that is neither Wi-Fi nor mobile.
        return UNKNOWN;
    }

    @Override
    public String toString() {
        // equals compares this text, so anything added here also changes when two states count as
        // equal.
        return "ConnectivityState { isAvailable: " + isAvailable() +
                ", isConnected: " + isConnected() +
                ", isWifi: " + isWifi() +
                ", isMobile: " + isMobile() +
                ", isRoaming: " + isRoaming() +
                ", operatorName: " + getOperatorName() +
                ", networkTypeName: " + getNetworkTypeName() +
                " }";
    }

    @Override
    public boolean equals(Object object) {
        // A snapshot whose networkInfo is null equals nothing, itself included, and so does any
        // comparison with a non-ConnectivityState.
        if (object instanceof ConnectivityState && networkInfo != null) {
            ConnectivityState other = (ConnectivityState) object;
            // The explicit type comparison separates networks that toString renders identically.
            // For example, two available, connected networks that are neither Wi-Fi nor mobile
            // both print isWifi false, isMobile false and "unknown", yet differ here by type.
            return other.networkInfo != null
                    && networkInfo.getType() == other.networkInfo.getType()
                    && toString().equals(other.toString());
        }
        return false;
    }
}
