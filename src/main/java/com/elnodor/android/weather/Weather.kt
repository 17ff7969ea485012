/*
 * Sends analytics events through a shared tracker that may be unset. Each event adds the user id,
 * source, device type and device name to the caller's key/value pairs. Nothing is sent while
 * tracker is null.
 */
package com.elnodor.android.weather

import android.content.Context
import android.os.Build
import android.util.ArrayMap

import com.elnodor.android.auth.utils.AuthTokenHelper
import com.rennozo.android.tracker.RennozoTracker

object Weather {
    val TAG = Weather::class.java.simpleName
    const val WEATHER_SYNC_INTERVAL = 15
    @JvmStatic
    var tracker: RennozoTracker? = null

    @JvmStatic
    fun log(context: Context, name: String?, type: String?, vararg args: Any?) {
        val params = ArrayMap<Any, Any>()
        val authToken = AuthTokenHelper.getSavedAuthToken(context)
        // Stored as null when no token or user is saved.
        params.put("user_id", authToken?.user?.id?.toString())
        params.put("type", type)
        params.put("source", "mobile")
        params.put("device_type", "android")

        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        // Avoids repeating the maker: model "AB X1" with maker "AB" stays "AB X1", while model
        // "X1" gives "AB X1".
        params.put("device_name", if (model.startsWith(manufacturer)) Build.MODEL else Build.MANUFACTURER + " " + Build.MODEL)

        // args holds alternating keys and values
        for (i in args.indices step 2) {
            // args must have even length, or args[i + 1] runs past the end. A caller key such as
            // "type" replaces the built-in value.
            params.put(args[i], args[i + 1])
        }

        tracker?.logEventWithParams(context, name, params)
    }
}
