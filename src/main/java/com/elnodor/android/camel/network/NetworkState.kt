/*
 * Holds one process-wide internet flag. `init` seeds the flag from the active network, then a
 * default-network callback keeps moving it. Each real change is posted to the main thread, where
 * every view still registered receives it.
 */
package com.elnodor.android.camel.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.WeakHashMap

/**
 * Whether the device has internet, kept current by a network callback, and the views that follow it.
 * A registered view gets the new state on the main thread each time it changes.
 */
object NetworkState {

    @Volatile
    var hasInternet: Boolean = true
        private set

    /**
     * Weak keys let a registered view be collected once nothing else holds it. Registering the
     * same view again replaces its action.
     */
    private val views = WeakHashMap<View, (View, Boolean) -> Unit>()
    private val main = Handler(Looper.getMainLooper())

    fun init(app: Application) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        hasInternet = manager.activeNetworkInfo?.isConnected ?: false
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = update(true)
            override fun onLost(network: Network) = update(false)
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) =
                update(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        })
    }

    fun register(view: View, action: (View, Boolean) -> Unit) {
        synchronized(views) { views[view] = action }
    }

    private fun update(state: Boolean) {
        // Skipping repeats means `onAvailable` followed by a capabilities change that still has
        // internet notifies views only once.
        if (state == hasInternet) return
        hasInternet = state
        main.post {
            // Views get a snapshot taken under the lock, so actions run without holding it.
            val current = synchronized(views) { views.toList() }
            current.forEach { (view, action) -> action(view, state) }
        }
    }
}
