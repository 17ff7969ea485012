/*
 * Caps the radar frame times at 16 and, when not on Wi‑Fi, thins them to cut the number of frames
 * loaded: every second frame on LTE, every fourth otherwise.
 */
package com.elnodor.growers.android.managers.pojos

import android.content.Context

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.growers.android.utils.NetworkUtil

import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class RadarTileFrames {

    var futureTimes: List<String> = listOf()
    var validTime: String? = null

    private val networkUtil: NetworkUtil by EagerDelegateProvider(NetworkUtil::class.java)

    fun modifyDataForNetworkType(context: Context) {
        // Injection happens on each call, before networkUtil is first read.
        KTP.openCamelScope().inject(this)

        futureTimes = futureTimes.subList(0, futureTimes.size.coerceAtMost(16))

        if (!networkUtil.isConnectedToWifi(context)) {
            val slowFactor = if (networkUtil.isConnectionLte(context)) {
                2
            } else {
                4
            }

            // Example: with 16 frames and slowFactor 4, indices 0, 4, 8 and 12 are kept (4
            // frames); with slowFactor 2, 8 frames are kept.
            var i = 0
            val frames = mutableListOf<String>()
            while (i <= futureTimes.lastIndex) {
                frames.add(futureTimes[i])
                i += slowFactor
            }

            futureTimes = frames.toList()
        }
    }
}
