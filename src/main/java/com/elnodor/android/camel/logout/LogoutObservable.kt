package com.elnodor.android.camel.logout

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.elnodor.android.camel.extensions.addAllUnique

class LogoutObservable {
    @VisibleForTesting
    internal val observers = mutableListOf<LogoutObserver>()

    @Synchronized
    fun addObservers(vararg observers: LogoutObserver) {
        this.observers.addAllUnique(observers.asList())
    }

    @Synchronized
    fun removeObserver(observer: LogoutObserver) {
        observers.remove(observer)
    }

    suspend fun logout(context: Context) {
        // Observers are notified newest first, then all are dropped, so each must be added again
        // before the next logout.
        observers.asReversed().forEach { it.notifyLogout(context) }
        observers.clear()
    }
}
