/*
 * Sends analytics events and page views to a collection of trackers through
 * RennozoMultipleTracker, adding shared parameters first. Each log call replaces null values in
 * the caller's map with empty strings. It then builds a fresh map holding the user id (when a
 * login exists) and the source, and copies the caller's parameters over it, so caller keys win on
 * collisions. track composes a dotted event name and adds the namespace before logging. Any
 * Throwable raised while logging is passed to the crash reporter instead of propagating.
 */
package com.elnodor.growers.android.trackers

import android.content.Context

import com.elnodor.android.common.Common
import com.elnodor.android.common.analytics.Analytics
import com.elnodor.growers.android.managers.ManagerFactory
import com.rennozo.android.tracker.RennozoMultipleTracker
import com.rennozo.android.tracker.RennozoTracker

class ClimateTracker(trackers: Collection<RennozoTracker>, private val managers: ManagerFactory) :
    RennozoMultipleTracker(trackers), Analytics {
    override fun logEventWithParams(
        context: Context,
        name: String,
        parameters: MutableMap<Any, Any>?
    ) {
        try {
            removeNullValues(parameters)
            val params = staticParams
            if (parameters != null) {
                params.putAll(parameters)
            }
            super.logEventWithParams(context, name, params)
        } catch (t: Throwable) {
            Common.getCrashReporter().recordException(t)
        }
    }

    override fun logPageWithParams(
        context: Context,
        name: String,
        parameters: MutableMap<Any, Any>?
    ) {
        try {
            removeNullValues(parameters)
            val params = staticParams
            if (parameters != null) {
                params.putAll(parameters)
            }
            super.logPageWithParams(context, name, params)
        } catch (t: Throwable) {
            Common.getCrashReporter().recordException(t)
        }
    }

    /* Replaces null values with empty strings */
    private fun removeNullValues(parameters: MutableMap<Any, Any>?) {
        if (parameters == null) {
            return
        }
        for (entry in parameters.entries) {
            if (entry.value == null) {
                entry.setValue("")
            }
        }
    }

    /**
     * This is a getter, not a stored field: each access reads the current login and returns a new
     * map, so adding caller parameters to it never carries over into later calls.
     */
    private val staticParams: MutableMap<Any, Any>
        get() {
            val login = managers.storeManager.login
            val params: MutableMap<Any, Any> = LinkedHashMap()
            if (login != null && login.userId != null) {
                params["user_id"] = login.userId!!.toLong().toString()
            }
            // Set after user_id and before the caller's parameters are merged, so a
            // caller-supplied "source" key replaces this value.
            params["source"] = "mobile"
            return params
        }

    override fun track(
        context: Context,
        feature: String,
        item: String,
        action: String,
        parameters: MutableMap<Any, Any>
    ) {
        val namespace = "$APP_NAME.$feature"
        // Example: feature "maps", item "layer" and action "open" give namespace "fieldview.maps"
        // and event name "fieldview.maps.layer.open".
        val eventName = "$namespace.$item.$action"
        // Writes into the caller's own map, so the caller sees the added namespace key after this
        // returns.
        parameters["namespace"] = namespace
        logEventWithParams(context, eventName, parameters)
    }

    companion object {
        private const val APP_NAME = "fieldview"
    }
}
