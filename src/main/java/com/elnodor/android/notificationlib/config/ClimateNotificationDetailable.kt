package com.elnodor.android.notificationlib.config

import android.content.Context
import android.content.Intent

/**
 * This interface describes ways of launching details related
 * to [ClimateNotification]s
 */
interface ClimateNotificationDetailable : ClimateNotificationCompositable {
    fun startActivity(context: Context, notificationId: String?, alertType: String)
    /**
     * ClimateNotificationDetail implements startActivity by launching the intent this method
     * returns.
     */
    fun getIntent(context: Context, notificationId: String?, alertType: String): Intent
}
