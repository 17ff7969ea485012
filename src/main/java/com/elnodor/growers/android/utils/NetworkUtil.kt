package com.elnodor.growers.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * Answers questions about the device's current network connection.
 */
open class NetworkUtil {

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    /**
     * True when the active network reaches the internet.
     */
    open fun hasInternetAccess(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    open fun isConnectedToWifi(context: Context): Boolean =
        capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    /**
     * True when the active network is a cellular LTE connection.
     */
    @Suppress("DEPRECATION")
    open fun isConnectionLte(context: Context): Boolean {
        if (capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) != true) {
            return false
        }
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return try {
            telephony?.dataNetworkType == TelephonyManager.NETWORK_TYPE_LTE
        } catch (e: SecurityException) {
            false
        }
    }
}
