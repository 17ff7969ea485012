/*
 * Contract for components that produce the settings row view for one alert type, given a context
 * that may be null.
 */
package com.elnodor.android.notificationlib.config

import android.content.Context

import com.elnodor.android.notificationlib.widget.NotificationSettingAlertType

interface ClimateNotificationSettable : ClimateNotificationCompositable {
    fun getView(context: Context?): NotificationSettingAlertType
}
