/*
 * Forwards each crash-reporting call to a FirebaseCrashlytics instance.
 */
package com.elnodor.android.common.crashreporter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import toothpick.ktp.delegate.EagerDelegateProvider

class FirebaseCrashReporter : CrashReporter {
    /**
     * Supplied through the Toothpick delegate rather than being constructed here.
     */
    private val firebaseCrashlytics: FirebaseCrashlytics by EagerDelegateProvider(FirebaseCrashlytics::class.java)

    override fun recordException(throwable: Throwable) {
        firebaseCrashlytics.recordException(throwable)
    }

    override fun log(message: String) {
        firebaseCrashlytics.log(message)
    }

    override fun setUserId(id: String) {
        firebaseCrashlytics.setUserId(id)
    }

    override fun setKey(key: String, value: Any?) {
        // The value is turned into a string first, so a null value is sent as the text "null".
        firebaseCrashlytics.setCustomKey(key, value.toString())
    }
}
