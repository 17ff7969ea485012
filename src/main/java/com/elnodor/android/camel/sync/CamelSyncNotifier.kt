/*
 * Drives the notification of a foreground sync service. showNotification creates the channel first
 * and then starts the service in the foreground with a freshly built notification. Later
 * notifications go through updateNotification to a debouncer, which posts them under the same
 * notificationId. The debouncer is built lazily on the first update, and shutdown clears it and
 * cancels that id, so an update after shutdown builds a new debouncer.
 */
package com.elnodor.android.camel.sync

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

import com.elnodor.android.camel.common.Debounce
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.log.Log

import java.lang.ref.WeakReference

abstract class CamelSyncNotifier(
    private val channel: ChannelFactory,
    protected open val notificationId: Int = 4455
) : ServiceNotificationCallback {

    @Transient
    private var debounce: Debounce<Notification>? = null
    /**
     * Weak so the notifier does not keep the service alive; a context that is not a
     * ForegroundSyncService empties it, and posting is then skipped, as it is when the service is
     * canceled.
     */
    @Transient
    private var serviceWeak: WeakReference<ForegroundSyncService> = WeakReference(null)

    private fun setup() {
        if (debounce == null) {
            debounce = Debounce(500)
            debounce?.onChange = { n: Notification ->
                val service = serviceWeak.get()
                if (service != null && !service.isCanceled) {
                    Log.d(LOG_TAG, "updating the service notification")
                    val manager =
                        service.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    manager?.notify(notificationId, n)
                }
            }
        }
    }

    override fun shutdown(service: ForegroundSyncService) {
        debounce?.shutdown()
        debounce = null
        val manager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancel(notificationId)
        Log.d(LOG_TAG, "shutdown. called to cancel notification: ${manager != null}")
    }

    override fun showNotification(service: ForegroundSyncService) {
        // make sure the channel is created first
        channel.create(service)
        // Runs after channel.create so the notification has a channel to attach to.
        service.startForeground(notificationId, createNotification(service))
    }

    protected fun updateNotification(context: Context, notification: Notification) {
        setup()
        serviceWeak = WeakReference(context as? ForegroundSyncService)
        debounce?.consume(notification)
    }

    protected abstract fun createNotification(context: Context): Notification?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CamelSyncNotifier)
            return false

        // Only notificationId counts for equality and hashing, so two notifiers posting under the
        // same id are equal.
        return notificationId == other.notificationId
    }

    override fun hashCode(): Int {
        return notificationId
    }
}
