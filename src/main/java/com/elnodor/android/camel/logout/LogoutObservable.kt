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
        // Observers are notified newest first, then those notified are dropped, so each must be added again
        // before the next logout.
        val snapshot = synchronized(this) { observers.toList() }
        snapshot.asReversed().forEach { it.notifyLogout(context) }
        synchronized(this) { observers.removeAll(snapshot) }
    }
}
