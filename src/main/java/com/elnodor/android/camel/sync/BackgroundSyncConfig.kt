package com.elnodor.android.camel.sync

import androidx.work.Constraints
import androidx.work.NetworkType

interface BackgroundSyncConfig {

    val dependencies: List<Dependency>
    /**
     * Default: sync waits until the device is charging, on an unmetered network, with storage not
     * low.
     */
    val constraint: Constraints
        get() = Constraints.Builder()
            .setRequiresCharging(true)
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .setRequiresStorageNotLow(true)
            .build()

    /**
     * Provide the factory that maps a Dependency to a string key and back.
     */
    fun getFactory(): DependencyFactory =
        GraphFactory(listOf(CamelDependencies.LOCATION, CamelDependencies.SPROUT))
}
