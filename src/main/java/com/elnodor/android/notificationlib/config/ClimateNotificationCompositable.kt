package com.elnodor.android.notificationlib.config

/**
 * Used to describe a component of a Composite object
 */
interface ClimateNotificationCompositable {
    /**
     * Set by the owning configuration's init block and null before then.
     */
    var parent: ClimateNotificationAlertTypeConfiguration?
}
