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

    /**
     * The inner join on Attachment leaves out notifications with no attachment. The overview list
     * uses a left join and keeps them.
     */
    @Query("select distinct n.id, n.text, n.readTime, n.modifiedTime, n.userId, n.source, n.status, n.alertObject, " +
                "n.actedAt, n.acknowledged, n.attachmentId, a.cursor, a.message from Notification2 as n " +
                "join Attachment as a on n.attachmentId = a.id order by modifiedTime desc")
    abstract fun notificationQuery(): DataSource.Factory<Int, NotificationItem>

    /**
     * Only notifications whose alertFieldUuid is a field of that owner appear. DISTINCT folds
     * duplicate rows when the join matches more than once.
     */
    @Query("select distinct n.id, n.text, n.readTime, n.modifiedTime, n.userId, n.source, n.status, n.alertObject, " +
            "n.actedAt, n.acknowledged, n.attachmentId, a.cursor, a.message from Notification2 as n " +
            "join Attachment as a on a.id = n.attachmentId " +
            "join EvaField as eva on eva.operationOwnerId = :operationOwnerId AND n.alertFieldUuid = eva.uuid " +
            "order by modifiedTime desc")
    abstract fun notificationQuery(operationOwnerId: String): DataSource.Factory<Int, NotificationItem>

    /**
     * Unread means readTime is null. Pages run newest first, so start 20 and num 10 return the
     * 21st to 30th ids.
     */
    @Query("SELECT DISTINCT id FROM Notification2 WHERE readTime IS NULL ORDER BY modifiedTime DESC LIMIT :num OFFSET :start")
    abstract fun unreadNotificationIds(start: Int, num: Int): List<String>

    /**
     * Has no WHERE, so every notification is marked read with the same time.
     */
    @Query("UPDATE notification2 SET readtime = :readTime")
    abstract fun updateReadTime(readTime: Long)

    @Query("UPDATE notification2 SET readTime = :readTime WHERE id = :id")
    abstract fun updateReadTime(id: String, readTime: Long)

    @Query("SELECT DISTINCT n.id, n.readTime, n.alertType, n.status, n.acknowledged, a.message, a.cursor FROM Notification2 n " +
            "left join Attachment as a on n.attachmentId = a.id order by n.modifiedTime DESC")
    abstract fun queryOverviewList(): LiveData<List<NotificationOverview>>

    @Query("SELECT DISTINCT n.id, n.readTime, n.alertType, n.status, n.acknowledged, a.message, a.cursor FROM Notification2 n " +
            "join EvaField as eva on eva.operationOwnerId = :operationOwnerId AND n.alertFieldUuid = eva.uuid " +
            "left join Attachment as a on n.attachmentId = a.id order by n.modifiedTime DESC")
    abstract fun queryOverviewList(operationOwnerId: String): LiveData<List<NotificationOverview>>

    @Query("SELECT * FROM Notification2 where id=:id")
    abstract fun query(id: String): LiveData<Notification2>

    /**
     * The caller owns the returned Cursor and must close it.
     */
    @Query("SELECT * FROM Notification2 where id=:id")
    abstract fun queryCursor(id: String): Cursor

    /**
     * Because of the left join, notifications without attachments are still counted.
     */
    @Query("SELECT DISTINCT count(*)  FROM Notification2 n " +
            "left join Attachment as a on n.attachmentId = a.id where readTime is NULL")
    abstract fun getUnreadCount(): Int

    /**
     * Compared as text, so any status that sorts alphabetically before 'RESOLVED' is counted.
     */
    @Query("select count(*) from Notification2 where InteractionStatus < 'RESOLVED'")
    abstract fun queryUnreadCount(): Int

    @Query("SELECT userId FROM Notification2 WHERE id = :id")
    abstract fun queryUserId(id: String): String

    /**
     * since is exclusive. Paging works the same way as unreadNotificationIds.
     */
    @Query("SELECT DISTINCT id FROM Notification2 WHERE notificationApiStatus = 'NONE' AND modifiedTime > :since ORDER BY modifiedTime DESC LIMIT :num OFFSET :start")
    abstract fun notificationsUpdatedSince(since: Long, start: Int, num: Int): List<String>
}
