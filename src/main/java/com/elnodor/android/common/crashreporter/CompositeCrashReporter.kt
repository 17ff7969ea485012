/*
 * Sends every crash-reporting call to each reporter in its list, in the order they were added.
 * With no reporters, each call does nothing.
 */
package com.elnodor.android.common.crashreporter

class CompositeCrashReporter : CrashReporter {
    private val reporters = mutableListOf<CrashReporter>()

    /**
     * Duplicates are not filtered, so a reporter added twice receives each call twice.
     */
    fun add(reporter: CrashReporter) {
        reporters.add(reporter)
    }

    fun clear() {
        reporters.clear()
    }

    fun isEmpty(): Boolean {
        return reporters.isEmpty()
    }

    override fun recordException(throwable: Throwable) {
        // An exception thrown by one reporter stops the loop, so the reporters after it miss that
        // call.
        reporters.forEach {
            it.recordException(throwable)
        }
    }

    override fun log(message: String) {
        reporters.forEach {
            it.log(message)
        }
    }

    override fun setUserId(id: String) {
        reporters.forEach {
            it.setUserId(id)
        }
    }

    override fun setKey(key: String, value: Any?) {
        reporters.forEach {
            it.setKey(key, value)
        }
    }
}
