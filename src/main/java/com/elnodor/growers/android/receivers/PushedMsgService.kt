/*
 * Handles an intent that carries a pushed alert message. If the app is in the foreground, the
 * message is rebroadcast for receivers inside the app; otherwise a notification is posted. Nothing
 * is delivered unless the application exposes its managers and a stored login exists. Both early
 * exits and the normal end call completeWakefulIntent, which releases the wake lock taken by the
 * WakefulBroadcastReceiver that started this service.
 */
package com.elnodor.growers.android.receivers

import android.app.IntentService
import android.content.Context
import android.content.Intent

import androidx.legacy.content.WakefulBroadcastReceiver

import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.log.Log
import com.elnodor.growers.android.managers.pojos.PushedAlertMessage
import com.elnodor.growers.android.ui.AppState
import com.elnodor.growers.android.ui.ClimateApplication
import com.elnodor.growers.android.utils.NotificationUtil

import java.io.Serializable

class PushedMsgService : IntentService("PushedMsgService") {
    override fun onHandleIntent(intent: Intent?) {
        intent ?: return
        // check for extra
        if (intent.hasExtra(EXTRA_PUSHED_MSG)) {
            val pushedAlertMessage = intent.getSerializableExtra(EXTRA_PUSHED_MSG) as PushedAlertMessage

            // get manager
            val managerFactory = (applicationContext as? ClimateApplication)?.managers
                ?: run { WakefulBroadcastReceiver.completeWakefulIntent(intent); return }
            // Only the presence of a login is checked and its value is discarded, so with no login
            // the message is dropped without a broadcast or notification.
            managerFactory.storeManager?.login
                ?: run { WakefulBroadcastReceiver.completeWakefulIntent(intent); return }

            if (AppState.isForeground()) {
                try {
                    // The action and the extra key are fixed strings that receivers in the app
                    // must match exactly to pick up the message.
                    val newPushIntent = Intent("com.elnodor.growers.android.receivers.FCMBroadcastUtils.NEW_PUSH")
                    newPushIntent.putExtra(
                        "com.elnodor.growers.android.receivers.FCMBroadcastUtils.EXTRA_PUSHED_MESSAGE",
                        pushedAlertMessage as Serializable
                    )
                    sendBroadcast(newPushIntent)
                } catch (e: Exception) {
                    Log.e(LOG_TAG, "Could not parse pushed message")
                }
            } else {
                // create notification
                createNotification(this, pushedAlertMessage)
            }
        }

        // Release the wake lock provided by the WakefulBroadcastReceiver.
        WakefulBroadcastReceiver.completeWakefulIntent(intent)
    }

    private fun createNotification(context: Context, msg: PushedAlertMessage) {
        NotificationUtil.createNotification(context, msg)
    }

    companion object {
        /**
         * Key under which the starting intent must put the PushedAlertMessage, which is read back
         * through getSerializableExtra.
         */
        const val EXTRA_PUSHED_MSG: String = "com.elnodor.growers.android.receivers:EXTRA_PUSHED_MSG"
    }
}
