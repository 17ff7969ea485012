/*
 * Adds Context helpers for converting dp to pixels and for starting a dependency sync. The sync
 * variants pass the requested dependencies through Shim.filterRequested on the IO context. Then
 * they either give the service and the remaining list to a callback through Shim.delegate, or put
 * the list and notification into an intent and start ForegroundSyncService.
 */
package com.elnodor.android.camel.extensions

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.camel.sync.ForegroundSyncService
import com.elnodor.android.camel.sync.ServiceNotificationCallback
import kotlinx.coroutines.withContext

fun Context.toPx(dp: Int): Float {
    // Multiplies by display density with no rounding, so 8 dp at density 2.0 gives 16.0 px.
    return (resources.displayMetrics.density * dp)
}

fun Context.sync(
    lifecycle: Lifecycle,
    notification: ServiceNotificationCallback,
    block: (service: ForegroundSyncService?, results: List<Dependency>?) -> Unit
) {
    Shim().delegate(this, lifecycle, notification, null, block)
}

suspend fun Context.sync(
    lifecycle: Lifecycle,
    notification: ServiceNotificationCallback,
    vararg dependency: Dependency,
    block: (service: ForegroundSyncService?, results: List<Dependency>?) -> Unit
) {
    val shim = Shim()

    val toSync = withContext(CamelDispatchers.IO) {
        shim.filterRequested(dependency.toList())
    }

    // When nothing remains, block runs at once with a null service and the empty list, and
    // delegate is never called.
    if (toSync.isEmpty()) {
        block(null, toSync)
    } else {
        shim.delegate(this@sync, lifecycle, notification, toSync, block)
    }
}

suspend fun Context.sync(
    notification: ServiceNotificationCallback,
    vararg dependency: Dependency
): List<Dependency> {
    val shim = Shim()

    val toSync = withContext(CamelDispatchers.IO) {
        shim.filterRequested(dependency.toList())
    }

    if (toSync.isEmpty()) {
        return toSync
    }

    val intent = Intent(this@sync, ForegroundSyncService::class.java)

    ForegroundSyncService.addDependencyTree(intent, *toSync.toTypedArray())
    ForegroundSyncService.addNotificationCallback(intent, notification)

    // From Android O on, startForegroundService must be used for a service that will run in the
    // foreground; older versions use startService.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(intent)
    } else {
        startService(intent)
    }

    return toSync
}
