/*
 * Inflates a settings row for one alert type and fills it with the title and description captured
 * at construction.
 */
package com.elnodor.android.notificationlib.config

import android.content.Context
import android.view.LayoutInflater

import com.elnodor.android.notificationlib.widget.NotificationSettingAlertType
import com.elnodor.growers.android.R

class ClimateNotificationSetting(val title: String, val description: String) : ClimateNotificationComponent(), ClimateNotificationSettable {
    override fun getView(context: Context?): NotificationSettingAlertType {
        val inflater = LayoutInflater.from(context)
        // Inflated with a null root, so layout params from the XML root are not applied; the
        // layout's root must be a NotificationSettingAlertType or the cast throws.
        val settingAlertType = inflater.inflate(R.layout.notification_setting_item, null) as NotificationSettingAlertType
        settingAlertType.setTitle(title)
        settingAlertType.setDescription(description)
        // parent is set only once this object is passed to
        // ClimateNotificationAlertTypeConfiguration; before that, a null alert type is passed.
        settingAlertType.setAlertType(parent?.alertType)
        return settingAlertType
    }
}
