/*
 * Gives every subclass the same data sync notification channel and notification id, so all
 * subclasses post through one shared channel.
 */
package com.elnodor.android.sync

import com.elnodor.android.camel.sync.CamelSyncNotifier
import com.elnodor.android.camel.sync.DefaultChannelFactory

/**
 * A [CamelSyncNotifier] implementation for Climate's data sync notifications.
 */
abstract class AbstractSyncNotifier : CamelSyncNotifier(
    channel = DefaultChannelFactory(
        DATA_SYNC_CHANNEL_ID,
        "Data Sync",
        "Downloads Climate data to your device",
    ),
    notificationId = DATA_SYNC_NOTIFICATION_ID,
) {
    companion object {
        const val DATA_SYNC_NOTIFICATION_ID = 4455
    }
}
