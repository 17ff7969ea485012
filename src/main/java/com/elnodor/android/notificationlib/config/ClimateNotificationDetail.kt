/*
 * Builds and fires Intents that open a notification's detail screen, with the notification id and
 * alert type as extras. An instance always launches the one activity class it was constructed
 * with. The companion instead picks the activity class, or a detail fragment, from the alert type
 * string. Every Intent gets FLAG_ACTIVITY_NEW_TASK, which lets it be started from a context that
 * is not an Activity.
 */
package com.elnodor.android.notificationlib.config

import android.content.Context
import android.content.Intent

import com.elnodor.android.fha.cards.FhaDetailsActivity
import com.elnodor.android.notificationlib.ui.NotificationDetailActivity
import com.elnodor.android.notificationlib.ui.NotificationDetailFragment
import com.elnodor.android.notificationlib.ui.NotificationHailDetailFragment
import com.elnodor.android.notificationlib.ui.NotificationImageryDetailFragment
import com.elnodor.android.notificationlib.ui.NotificationLinkDetailFragment
import com.elnodor.android.notificationlib.ui.NotificationPrecipDetailFragment
import com.elnodor.android.notificationlib.ui.NotificationSoilGrowerDetailFragment
import com.elnodor.android.weather.ui.RainfallOperationsTopicActivity

class ClimateNotificationDetail(private val activityCls: Class<*>) : ClimateNotificationComponent(),
                                                                     ClimateNotificationDetailable {

    /**
     * Delegates to getIntent, so a launch carries exactly the same extras and flag as a built
     * Intent.
     */
    override fun startActivity(context: Context, notificationId: String?, alertType: String) {
        context.startActivity(getIntent(context, notificationId, alertType))
    }

    override fun getIntent(context: Context, notificationId: String?, alertType: String): Intent {
        // activityCls comes from the constructor; every registration in the library Builder passes
        // NotificationDetailActivity here.
        val notificationIntent = Intent(context, activityCls)
        notificationIntent.putExtra("notificationId", notificationId)
        notificationIntent.putExtra("alertType", alertType)
        // Assigning to flags replaces any existing flags instead of adding to them.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return notificationIntent
    }

    companion object {
        /**
         * Unlike the instance method, this picks the target class from the alert type and also
         * adds a deliveryChannelType extra, which may be null.
         */
        @JvmStatic
        fun getIntent(context: Context, notificationId: String?, alertType: String, deliveryChannelType: String?): Intent {
            // The match is exact and case-sensitive: "PRECIP" opens
            // RainfallOperationsTopicActivity, "IMAGERY" opens FhaDetailsActivity, and anything
            // else, such as "HAIL_ALERT" or "precip", falls back to NotificationDetailActivity.
            val cls = when (alertType) {
                "PRECIP" -> RainfallOperationsTopicActivity::class.java
                "IMAGERY" -> FhaDetailsActivity::class.java
                else -> NotificationDetailActivity::class.java
            }
            val notificationIntent = Intent(context, cls)
            notificationIntent.putExtra("notificationId", notificationId)
            notificationIntent.putExtra("alertType", alertType)
            notificationIntent.putExtra("deliveryChannelType", deliveryChannelType)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return notificationIntent
        }

        /**
         * Returns null for alert types with no dedicated fragment, such as "DATA_INBOX", so
         * callers must handle a missing fragment.
         */
        fun getDetailFragment(notificationId: String, alertType: String): NotificationDetailFragment? {
            return when (alertType) {
                "PRECIP" ->                 NotificationPrecipDetailFragment.newInstance(notificationId, alertType)
                "IMAGERY"-> NotificationImageryDetailFragment.newInstance(notificationId, alertType)
                "SOIL_GROWER"-> NotificationSoilGrowerDetailFragment.newInstance(notificationId, alertType)
                "URL_LINK"-> NotificationLinkDetailFragment.newInstance(notificationId, alertType)
                "HAIL_ALERT"-> NotificationHailDetailFragment.newInstance(notificationId, alertType)
                else -> null
            }
        }

    }
}
