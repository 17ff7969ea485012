/*
 * Immutable record of one notification; detailId, readTime and text are nullable, the rest
 * required.
 */
package com.elnodor.android.notificationlib.model.v2

import java.util.Date

data class NotificationItem(
    val id: String,
    val notificationFieldCount: Int,
    val detailId: Int?,
    val alertType: String,
    val readTime: Long?,
    val text: String?,
    val created: Date,
    val operationOwnerId: String
)
