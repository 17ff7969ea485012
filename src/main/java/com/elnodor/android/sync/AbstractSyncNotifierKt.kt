@file:JvmName("AbstractSyncNotifierKt")

package com.elnodor.android.sync

/**
 * The identifier of the [NotificationChannel] used by Climate's data sync jobs.
 */
const val DATA_SYNC_CHANNEL_ID = "Climate_Data_Sync"
