/*
 * Filters the dependencies that are due for sync and ties a ForegroundSyncService binding to a
 * lifecycle. The sync-stats DAO is injected from the camel scope in init, so that scope must
 * provide it before a Shim is built. delegate adds a lifecycle observer. On ON_CREATE it builds an
 * intent carrying the dependency tree and the notification callback, then binds and starts the
 * service. On ON_DESTROY it unbinds. The connection passes the service and dependencies to block
 * only while the lifecycle is at least CREATED, and passes two nulls on disconnect.
 */
package com.elnodor.android.camel.extensions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.camel.sync.DependencySyncStatsDao
import com.elnodor.android.camel.sync.ForegroundSyncService
import com.elnodor.android.camel.sync.ServiceNotificationCallback
import javax.inject.Inject
import toothpick.ktp.KTP

internal class Shim {

    @Inject
    lateinit var syncDao: DependencySyncStatsDao

    val LOG = "ContextExtensions"

    init {
        KTP.openCamelScope().inject(this)
    }

    suspend fun filterRequested(requested: List<Dependency>): List<Dependency> {
        Log.d(LOG, "total requested: $requested")
        val toSync = mutableListOf<Dependency>()
        requested.forEach {
            // A dependency with no recorded success counts as last synced at 0, so it is due at
            // once.
            val lastSync = syncDao.queryLastSuccess(it.name) ?: 0L
            Log.d(LOG, "${it.name} lastSync: ${lastSync} vs now ${System.currentTimeMillis()}")
            // For example, lastSync 1000 with interval 500 gives 1500, so at now 1600 it is added
            // and at now 1400 it is skipped.
            if (lastSync + it.syncInterval < System.currentTimeMillis()) {
                toSync.add(it)
            }
        }
        Log.d(LOG, "toSync: $toSync")
        return toSync
    }

    fun delegate(
        cxt: Context,
        lifecycle: Lifecycle,
        notification: ServiceNotificationCallback,
        dependencies: List<Dependency>?,
        block: (ForegroundSyncService?, List<Dependency>?) -> Unit
    ) {
        val connection = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                // Null, null tells block that the service connection was lost.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) block(null, null)
            }

            override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {
                // A binder of any other type gives a null service, which is still passed to block.
                val binder = iBinder as? ForegroundSyncService.LocalBinder
                val service = binder?.service

                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) block(service, dependencies)
            }
        }

        val lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                val intent = Intent(cxt, ForegroundSyncService::class.java)
                dependencies?.let { ForegroundSyncService.addDependencyTree(intent, *it.toTypedArray()) }
                ForegroundSyncService.addNotificationCallback(intent, notification)

                // On Android O and later, startForegroundService requires the started service to
                // call startForeground soon after.
                cxt.bindService(intent, connection, Context.BIND_AUTO_CREATE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) cxt.startForegroundService(intent)
                else cxt.startService(intent)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                cxt.unbindService(connection)
            }
        }
        lifecycle.addObserver(lifecycleObserver)
    }
}
