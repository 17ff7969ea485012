/*
 * Callbacks for a foreground sync service to report syncs by state, show its notification and shut
 * down; implementations must be Serializable.
 */
package com.elnodor.android.camel.sync

import java.io.Serializable

interface ServiceNotificationCallback: Serializable {
    fun onSyncsChanged(service: ForegroundSyncService, pendingSyncs: List<Dependency>, currentSyncs: List<Dependency>, finishedSyncs: List<Dependency>, rejectedSyncs: List<Dependency>)
    fun showNotification(service: ForegroundSyncService)
    fun shutdown(service: ForegroundSyncService)
}
