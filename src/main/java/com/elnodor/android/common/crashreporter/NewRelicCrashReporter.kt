/*
 * Maps crash-reporting calls onto the static New Relic agent API, sending logs as breadcrumbs and
 * keys as string attributes.
 */
package com.elnodor.android.common.crashreporter

import com.newrelic.agent.android.NewRelic

class NewRelicCrashReporter : CrashReporter {
    override fun recordException(throwable: Throwable) {
        // The handled-exception call takes an Exception, so an Error or other Throwable is
        // wrapped, with the original kept as the cause.
        if (throwable is Exception) {
            NewRelic.recordHandledException(throwable)
        } else {
            NewRelic.recordHandledException(Exception(throwable))
        }
    }

    override fun log(message: String) {
        NewRelic.recordBreadcrumb(message)
    }

    override fun setUserId(id: String) {
        NewRelic.setUserId(id)
    }

    override fun setKey(key: String, value: Any?) {
        // A null value becomes the string "null".
        NewRelic.setAttribute(key, value.toString())
    }
}
