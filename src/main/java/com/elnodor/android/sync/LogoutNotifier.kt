/*
 * Builds the foreground sync service's logout notification: a silent notification with the log-out
 * title, message and app logo. Its content ignores sync progress.
 */
package com.elnodor.android.sync

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.camel.sync.ForegroundSyncService
import com.elnodor.growers.android.R

class LogoutNotifier : AbstractSyncNotifier() {
    override fun createNotification(context: Context): Notification {
        return buildNotification(context).build()
    }

    private fun buildNotification(context: Context): NotificationCompat.Builder {
        // On Android 8.0 and later, this id must name an existing notification channel for the
        // notification to appear.
        val builder = NotificationCompat.Builder(context, "Climate_Data_Sync")
        builder.setContentTitle(context.getString(R.string.eula_alert_log_out_title))
        builder.setContentText(context.getString(R.string.eula_alert_log_out_msg))
        builder.setSmallIcon(R.drawable.ic_action_logo)
        builder.setSound(null)
        return builder
    }

    /**
     * Left empty, so the notification stays the same whatever syncs are pending, running, finished
     * or rejected.
     */
    override fun onSyncsChanged(service: ForegroundSyncService,
                                pendingSyncs: List<Dependency>,
                                currentSyncs: List<Dependency>,
                                finishedSyncs: List<Dependency>,
                                rejectedSyncs: List<Dependency>) {}
}
