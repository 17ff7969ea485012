/*
 * Writes each crash-reporting call to the debug log through the app's Log wrapper instead of a
 * backend. Every entry is tagged with the class's simple name.
 */
package com.elnodor.android.common.crashreporter

import com.elnodor.android.camel.log.Log

class NoopCrashReporter : CrashReporter {
    private val TAG = NoopCrashReporter::class.java.simpleName

    override fun recordException(throwable: Throwable) {
        Log.d(TAG, "Recorded Exception", throwable)
    }

    override fun log(message: String) {
        Log.d(TAG, message)
    }

    override fun setUserId(id: String) {
        Log.d(TAG, "Setting user id to: $id")
    }

    override fun setKey(key: String, value: Any?) {
        Log.d(TAG, "Setting key $key to $value")
    }
}
