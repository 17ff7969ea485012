/*
 * Checks whether the first-run sync dependencies, or the EVA dependency plus one required by a
 * deep link, are no longer pending or have finished.
 */
package com.elnodor.android.sync

import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.camel.sync.Named

object SyncStateUtils {

    fun checkFTUXSyncDependenciesAreComplete(unFinishedSyncs: List<Dependency>): Boolean =
        Dependencies.FTUX_SYNC.all {
            !unFinishedSyncs.contains(it)
        }

    fun checkFTUXSyncDependenciesCompletedSuccessfully(finishedSyncs: List<String>): Boolean =
        finishedSyncs.containsAll(Dependencies.FTUX_SYNC.map { it.name })


    fun checkDeeplinkSyncDependenciesAreComplete(unfinishedSyncs: List<Dependency>, requiredDependency: Named): Boolean =
        !unfinishedSyncs.any {
            // True only when no pending dependency has the EVA name or the required one's name.
            listOf(Dependencies.EVA.name, requiredDependency.name).contains((it as Named).name)
        }
}
