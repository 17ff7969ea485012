/*
 * Shows the detail screen for one notification, choosing the fragment from the notification id and
 * alert type in the launching intent. When the delivery channel extra is "push", onCreate injects
 * the analytics and repository through a Toothpick scope, reports the open in a coroutine and logs
 * a tracker event. On first creation the fragment is added over the content view, or the activity
 * finishes if none matches. After recreation the restored fragment is looked up instead, and
 * onResume copies its title into the action bar.
 */
package com.elnodor.android.notificationlib.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elnodor.android.common.Common
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.configuration.AnalyticsModules
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics
import com.elnodor.android.notificationlib.analytics.NotificationRepository
import com.elnodor.android.notificationlib.config.ClimateNotificationDetail
import com.rennozo.android.tracker.RennozoTracker
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import toothpick.Toothpick

class NotificationDetailActivity : ClimateBaseActivity() {

    /**
     * Injected only by the push branch of onCreate, so every use goes through a safe call.
     */
    @JvmField
    @Inject
    var notificationAnalytics: NotificationAnalytics? = null

    @JvmField
    @Inject
    var notificationRepository: NotificationRepository? = null

    private var notificationDetailFragment: NotificationDetailFragment? = null

    @Retention(AnnotationRetention.SOURCE)
    annotation class AlertTypes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        val notificationId = intent.getStringExtra(NOTIFICATION_ID_PARAM)
        val alertTypeParam = intent.getStringExtra(ALERT_TYPE_ID_PARAM)
        val deliveryChannelType = intent.getStringExtra(DELIVERY_CHANNEL_PARAM)
        // A missing extra is null and simply skips this branch.
        if ("push" == deliveryChannelType) {
            val openingNotificationsScope = Toothpick.openScope(NotificationAnalytics::class.java)
            openingNotificationsScope.installModules(AnalyticsModules())
            Toothpick.inject(this, openingNotificationsScope)
            // Runs on the activity's lifecycle scope, so it is cancelled if the activity is
            // destroyed first; a null operation id is reported as an empty string.
            lifecycleScope.launch {
                val operationId = notificationRepository?.getOperationIdForNotification(applicationContext, notificationId)
                notificationAnalytics?.notificationsOpenedPush(applicationContext, alertTypeParam, operationId ?: "")
            }
            // A push launch must carry the notification id, or the !! throws.
            trackNotificationEntry(notificationId!!, alertTypeParam ?: "", "push")
        }
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            notificationDetailFragment = ClimateNotificationDetail.getDetailFragment(notificationId, alertTypeParam)
            if (notificationDetailFragment != null) {
                supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, notificationDetailFragment!!)
                        .commit()
            } else {
                // No fragment exists for this id and alert type, so the screen closes.
                finish()
            }
        } else {
            // as? gives null when the content holds another fragment type, which makes onResume
            // skip the title.
            notificationDetailFragment = supportFragmentManager.findFragmentById(android.R.id.content) as? NotificationDetailFragment
        }
    }

    override fun onResume() {
        super.onResume()
        // The field holds the fragment this instance built or the one restored after recreation.
        if (notificationDetailFragment != null) {
            val actionBar = supportActionBar
            actionBar?.setTitle(notificationDetailFragment!!.title)
        }
    }

    private fun trackNotificationEntry(notificationId: String, alertType: String, deliveryChannel: String) {
        val trackingProperties = HashMap<Any, Any>()
        trackingProperties["notification_id"] = notificationId
        trackingProperties["notification_type"] = alertType
        trackingProperties["channel"] = deliveryChannel
        trackingProperties["type"] = "View notification detail"
        // A null tracker means the event is silently dropped.
        val tracker = Common.getTracker() as RennozoTracker?
        tracker?.logEventWithParams(baseContext, "notifications", trackingProperties)
    }

    companion object {
        private val TAG: String = NotificationDetailActivity::class.java.simpleName
        const val NOTIFICATION_ID_PARAM = "notificationId"
        const val ALERT_TYPE_ID_PARAM = "alertType"
        const val DELIVERY_CHANNEL_PARAM = "deliveryChannelType"
    }
}
