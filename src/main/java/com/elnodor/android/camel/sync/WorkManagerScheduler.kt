/*
 * Sets a repeating alarm that wakes a broadcast receiver. That receiver builds and enqueues the
 * background sync chain, provided it is given a sync config, a work initializer and an auth
 * object, and a token is available. A second receiver only injects and logs that scheduling is
 * off.
 */
package com.elnodor.android.camel.sync

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.elnodor.android.camel.auth.CamelAuth
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

internal class WorkManagerScheduler {
    fun schedule(context: Context, alarmMgr: AlarmManager) {
        val intent = Intent(context, ScheduleReceiver::class.java)
        // Calling schedule again with the same intent and request code replaces the earlier alarm
        // instead of adding one.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)

        // Set the alarm to start at approximately 8:00 p.m. on the next day
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 20)
            // Minutes and seconds keep the current time, so at 09:15 this gives 20:15 on the next
            // day.
            add(Calendar.DAY_OF_WEEK, 1)
        }

        // With setInexactRepeating(), you have to use one of the AlarmManager interval
        // constants. In this case, 12 hours
        alarmMgr.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_HALF_DAY,
            pendingIntent
        )
    }

    class ScheduleReceiver : BroadcastReceiver() {
        /**
         * These three are filled only when inject runs in onReceive.
         */
        private val syncConfig by EagerDelegateProvider(BackgroundSyncConfig::class.java)
        private val worker by EagerDelegateProvider(WorkManagerInitializer::class.java)
        private val camelAuth by EagerDelegateProvider(CamelAuth::class.java)

        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let {
                KTP.openCamelScope().inject(this)
                // Copying into locals lets the null checks smart-cast the delegated values.
                val syncConfig = syncConfig
                val worker = worker
                val camelAuth = camelAuth
                if (syncConfig != null && worker != null && camelAuth != null) {
                    // The token is fetched on the IO dispatcher. Sync is enqueued only when a
                    // token comes back; otherwise this alarm does nothing.
                    CoroutineScope(CamelDispatchers.IO).launch {
                        val authToken = camelAuth.getAuthToken()
                        if(authToken != null) {
                            worker.enqueueWork(worker.createRequestChain(*syncConfig.dependencies.toTypedArray()))
                        }
                    }
                }
            }
        }
    }

    /**
     * Same injection as ScheduleReceiver, but nothing is enqueued.
     */
    class NoOpScheduleReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let {
                KTP.openCamelScope().inject(this)
                Log.d(LOG_TAG, "WorkManagerScheduler is currently disabled.")
            }
        }
    }
}
