package com.elnodor.android.notificationlib.config

/**
 * This class represents a ClimateNotificationComponent
 * which is a member of an aggregate ClimateNotificationAlertTypeConfiguration
 */
open class ClimateNotificationComponent : ClimateNotificationCompositable {
    /**
     * Stays null until this component is passed to a ClimateNotificationAlertTypeConfiguration
     * constructor.
     */
    override var parent: ClimateNotificationAlertTypeConfiguration? = null
}
