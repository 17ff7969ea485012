package com.elnodor.android.notificationlib.model.v2

import java.util.Date

/**
 * A row of the notifications overview card: the notification, its type and when it was created
 * and read.
 */
data class NotificationOverview(
    val id: String?,
    val alertType: String?,
    val readTime: Date?,
    val created: Date?
)
