/*
 * Ties view state to internet availability: each helper applies NetworkState.hasInternet to the
 * view at once, then registers the same action with NetworkState for later changes.
 */
package com.elnodor.android.camel.extensions

import android.view.View
import com.elnodor.android.camel.network.NetworkState

fun View.internetOrGone() = onNetworkState { view, state -> view.visibility = if (state) View.VISIBLE else View.GONE }
fun View.internetOrInvisible() = onNetworkState { view, state -> view.visibility = if (state) View.VISIBLE else View.INVISIBLE }
fun View.internetOrDisabled() = onNetworkState { view, state -> view.isClickable = state; view.isEnabled = state }

fun View.onNetworkState(action: (View, Boolean) -> Unit) {
    action(this, NetworkState.hasInternet)
    NetworkState.register(this, action)
}

/**
 * Runs the action once if the device is online now. Nothing is registered, so later changes are
 * ignored.
 */
fun View.requiresInternet(action: (View)-> Unit) {
    if (NetworkState.hasInternet) action(this)
}
