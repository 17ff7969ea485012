/*
 * Sends field-health analytics events through the injected Analytics tracker, filed under the
 * imagery feature. Callers set the operation UUID and the selected tab through the setters. Both
 * values are read only when an event is tracked, so a setter called afterwards does not change
 * events already sent.
 */
package com.elnodor.android.fha.analytics

import android.content.Context
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.analytics.Analytics
import javax.inject.Inject
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class FHAAnalytics @Inject constructor() {
    private var operationUUID: String = ""
    private var tabName: String = ""
    /**
     * Filled when init injects this object into the opened scope, which happens before any track
     * call can run.
     */
    private val climateAnalytics: Analytics by EagerDelegateProvider(Analytics::class.java)

    companion object {
        const val FEATURE = "imagery"
        const val TAB = "tab"
        const val FIELD_HEALTH = "field_health"

        const val ALL_OPERATIONS = "All Operations"
    }

    init {
        KTP.openCamelScope().inject(this)
    }

    fun fieldHealthEntered(context: Context) {
        track(context, FIELD_HEALTH, "entered", mutableMapOf())
    }

    fun fieldHealthTabSelected(context: Context) {
        track(context, TAB, "selected", mutableMapOf(
            "tab_name" to tabName
        ))
    }

    fun setOperationUUID(uuid: String) {
        operationUUID = uuid
    }

    fun setSelectedTab(tabName: String) {
        this.tabName = tabName
    }

    /**
     * Adds a fixed taxonomy_version to params. It adds operation_uuid only once a non-empty UUID
     * has been set, so an empty UUID leaves the key out.
     */
    private fun track(context: Context, item: String, action: String, params: MutableMap<Any, Any>) {
        params["taxonomy_version"] = "v1"
        if (operationUUID.isNotEmpty()) {
            params["operation_uuid"] = operationUUID
        }
        climateAnalytics.track(context, FEATURE, item, action, params)
    }
}
