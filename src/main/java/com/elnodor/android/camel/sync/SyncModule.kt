package com.elnodor.android.camel.sync

import android.app.Application
import androidx.work.WorkManager
import toothpick.config.Module

/**
 * Dependency injection module for Camel's background sync
 *
 * This module can be included in all Camel builds. If background sync is disabled,
 * then no sync objects will be made available.
 *
 * @param application The android [Application]
 * @param bgSyncConfig The background sync configuration that defines the sync dependencies, or null
 * if the developer has not opted into background sync
 */
class SyncModule(application: Application,
                 bgSyncConfig: BackgroundSyncConfig?) : Module() {

    init {
        // Bindings exist only when a config is given; with null, none of these types is bound and
        // the receiver's lookups come back empty.
        bgSyncConfig?.let {
            bind(BackgroundSyncConfig::class.java).toInstance(it)
            bind(DependencyFactory::class.java).toInstance(it.getFactory())
            // A provider defers WorkManager.getInstance until an initializer is first requested,
            // not when the module is built.
            bind(WorkManagerInitializer::class.java).toProviderInstance {
                WorkManagerInitializer(application, it.getFactory(), WorkManager.getInstance(application), it.constraint)
            }
        }
    }
}
