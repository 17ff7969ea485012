package com.elnodor.android.common.room

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.notificationlib.model.v2.Notification2
import com.elnodor.android.notificationlib.model.v2.NotificationItem
import com.elnodor.android.notificationlib.model.v2.NotificationOverview

@Dao
abstract class NotificationDao : BaseDao<Notification2>() {

    companion object {
        /**
         * Rows of the alert types that have a detail screen get a detail id (1); others, such as
         * DATA_INBOX, get none and are not clickable.
         */
        const val DETAIL_ID = "(case when n.alertType in ('PRECIP', 'HAIL_ALERT', 'IMAGERY', 'SOIL_GROWER', 'URL_LINK') then 1 else null end)"
    }

    /**
     * Every stored notification, newest first.
     */
    @Query("select distinct n.id, n.numFields as notificationFieldCount, " + DETAIL_ID + " as detailId, n.alertType, " +
                "n.readTime, n.text, n.created, '' as operationOwnerId from Notification2 as n order by n.created desc")
    abstract fun notificationQuery(): DataSource.Factory<Int, NotificationItem>

    /**
     * Only notifications with a field of that owner appear. DISTINCT folds duplicate rows when the
     * join matches more than once.
     */
    @Query("select distinct n.id, n.numFields as notificationFieldCount, " + DETAIL_ID + " as detailId, n.alertType, " +
            "n.readTime, n.text, n.created, eva.operationOwnerId from Notification2 as n " +
            "join NotificationField as nf on nf.notificationUuid = n.id " +
            "join EvaField as eva on eva.operationOwnerId = :operationOwnerId AND nf.id = eva.id " +
            "order by n.created desc")
    abstract fun notificationQuery(operationOwnerId: String): DataSource.Factory<Int, NotificationItem>

    /**
     * Unread means readTime is null. Pages run newest first, so start 20 and num 10 return the
     * 21st to 30th ids.
     */
    @Query("SELECT DISTINCT id FROM Notification2 WHERE readTime IS NULL ORDER BY created DESC LIMIT :num OFFSET :start")
    abstract fun unreadNotificationIds(start: Int, num: Int): List<String>

    /**
     * Has no WHERE, so every notification is marked read with the same time.
     */
    @Query("UPDATE notification2 SET readtime = :readTime")
    abstract fun updateReadTime(readTime: Long)

    @Query("UPDATE notification2 SET readTime = :readTime WHERE id = :id")
    abstract fun updateReadTime(id: String, readTime: Long)

    @Query("SELECT DISTINCT n.id, n.readTime, n.alertType, n.created FROM Notification2 n order by n.created DESC")
    abstract fun queryOverviewList(): LiveData<List<NotificationOverview>>

    @Query("SELECT DISTINCT n.id, n.readTime, n.alertType, n.created FROM Notification2 n " +
            "join NotificationField as nf on nf.notificationUuid = n.id " +
            "join EvaField as eva on eva.operationOwnerId = :operationOwnerId AND nf.id = eva.id order by n.created DESC")
    abstract fun queryOverviewList(operationOwnerId: String): LiveData<List<NotificationOverview>>

    @Query("SELECT * FROM Notification2 where id=:id")
    abstract fun query(id: String): LiveData<Notification2>

    /**
     * The caller owns the returned Cursor and must close it.
     */
    @Query("SELECT * FROM Notification2 where id=:id")
    abstract fun queryCursor(id: String): Cursor

    /**
     * Notifications without fields are counted too.
     */
    @Query("SELECT count(*) FROM Notification2 where readTime is NULL")
    abstract fun getUnreadCount(): Int

    /**
     * Compared as text, so any status that sorts alphabetically before 'RESOLVED' is counted.
     */
    @Query("select count(*) from Notification2 where InteractionStatus < 'RESOLVED'")
    abstract fun queryUnreadCount(): Int

    @Query("SELECT userId FROM Notification2 WHERE id = :id")
    abstract fun queryUserId(id: String): String

    /**
     * Ids read after since (exclusive), for the mark-as-read outbox. Paging works the same way as
     * unreadNotificationIds.
     */
    @Query("SELECT DISTINCT id FROM Notification2 WHERE readTime > :since ORDER BY readTime DESC LIMIT :num OFFSET :start")
    abstract fun notificationsUpdatedSince(since: Long, start: Int, num: Int): List<String>
}
