/*
 * Builds a notification channel from the given id, name and description at default importance,
 * with no sound and no badge, and registers it. Below Android O it does nothing.
 */
package com.elnodor.android.camel.sync

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class DefaultChannelFactory(
    private val channelId: String,
    private val channelName: String,
    private val channelDesc: String
) : ChannelFactory {
    override fun create(context: Context) {
        // make sure the channel is created
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = channelDesc
            channel.setSound(null, null)
            channel.setShowBadge(false)

            // This cast is unchecked, unlike the safe casts in CamelSyncNotifier, so anything
            // other than a NotificationManager, null included, throws here.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
