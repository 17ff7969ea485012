/*
 * Broadcast receiver that injects its config on each call and, if any dependencies are configured,
 * schedules syncs through a new WorkManagerScheduler given the AlarmManager.
 */
package com.elnodor.android.camel.sync

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elnodor.android.camel.extensions.openCamelScope
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * Reschedules the background syncs when a broadcast is received.
 */
class SyncBootReceiver: BroadcastReceiver() {
    private val config: BackgroundSyncConfig by EagerDelegateProvider(BackgroundSyncConfig::class.java)
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context returns before injection, so nothing is scheduled.
        if (context == null) {
            return
        }
        KTP.openCamelScope().inject(this)
        // With no configured dependencies it skips scheduling.
        if(config.dependencies.isNotEmpty()) {
            val scheduler = WorkManagerScheduler()
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            scheduler.schedule(context, alarm)
        }
    }
}
