/*
 * Forwards tracker calls to the New Relic agent as custom events. The identifier becomes the New
 * Relic user id, and plain events are recorded with no attributes. Parameterised events are
 * flattened into string attributes under one fixed event type. Page views become a screen event
 * that carries the page name.
 */
package com.elnodor.growers.android.trackers

import android.content.Context

import com.rennozo.android.tracker.RennozoBaseTracker
import com.newrelic.agent.android.NewRelic

class NewRelicTracker : RennozoBaseTracker() {

    override fun setIdentifier(identifier: String?) {
        NewRelic.setUserId(identifier)
    }

    override fun logEvent(context: Context?, name: String?) {
        NewRelic.recordCustomEvent(name, null)
    }

    /**
     * The name argument is unused here: every parameterised event is recorded as "select_content",
     * and its attributes are the parameters turned into strings.
     */
    override fun logEventWithParams(context: Context?, name: String?, parameters: Map<Any?, Any?>?) {
        val params = mutableMapOf<String, Any>()
        parameters?.forEach {
            // Entries with a null key or a null value are dropped rather than sent.
            if (it.key != null && it.value != null) {
                // A key named "type" is renamed, so {type=map, id=7} is sent as
                // {fieldview_type="map", id="7"}.
                if (it.key.toString() == "type") {
                    params["fieldview_type"] = it.value.toString()
                } else {
                    params[it.key.toString()] = it.value.toString()
                }
            }
        }
        NewRelic.recordCustomEvent("select_content", params)
    }

    override fun logPage(context: Context?, name: String?) {
        NewRelic.recordCustomEvent(NR_SCREEN_EVENT, mapOf(NR_SCREEN_PARAM to name))
    }

    override fun logPageWithParams(context: Context?, name: String?, parameters: Map<Any?, Any?>?) {
        // This records two events in order: the parameter event first, then the screen event that
        // carries the page name.
        logEventWithParams(context, name, parameters)
        NewRelic.recordCustomEvent(NR_SCREEN_EVENT, mapOf(NR_SCREEN_PARAM to name))
    }

    companion object {
        const val NR_SCREEN_EVENT = "current_screen"
        const val NR_SCREEN_PARAM = "screen"
    }
}
