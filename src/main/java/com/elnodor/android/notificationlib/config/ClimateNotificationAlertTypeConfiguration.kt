/*
 * Pairs an alert type name with its detail and settings components, and makes itself the parent of
 * each component when constructed.
 */
package com.elnodor.android.notificationlib.config

class ClimateNotificationAlertTypeConfiguration(val alertType: String, detailViewType: ClimateNotificationDetailable, val settingsType: ClimateNotificationSettable) {
    init {
        detailViewType.parent = this
        settingsType.parent = this
    }
}
