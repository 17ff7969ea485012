/*
 * Asks the activity's sync helper for a sync service tied to the fragment's lifecycle, then keeps
 * the fragment's syncing flag and refresh icon in step with whether any sync is pending or active;
 * a pause ends that tracking and detaches the observer, so each resume starts fresh.
 */
package com.elnodor.growers.android.overview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elnodor.sync
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Coroutine body run from [OperationOverviewFragment] on resume: tracks pending and active syncs
 * and toggles the refresh icon accordingly.
 */
internal class ResumeSyncCoroutine(private val fragment: OperationOverviewFragment) {

    fun invokeSuspend() {
        val context = this.fragment.getActivity()
        // With no attached activity nothing runs and the flag and icon keep their last state.
        if (context != null) {
            val lifecycle = this.fragment.getLifecycle()
            context.sync(lifecycle) { syncService, _ ->
                if (syncService == null) {
                    this.fragment.isSyncing = false
                    this.fragment.enableRefreshIcon()
                } else {
                    this.fragment.disableRefreshIcon()
                    // Collection runs in the fragment's lifecycleScope, so it stops when that
                    // scope is cancelled or the fragment pauses.
                    val job = this.fragment.lifecycleScope.launch {
                        // combine emits only after both flows have emitted once; for example, zero
                        // pending and one active still yields a non-empty result, so syncing stays
                        // true.
                        syncService.pendingSyncs.combine(syncService.activeSyncs) { pending, active ->
                            pending + active
                        }.collect {
                            if (it.isNotEmpty()) {
                                fragment.isSyncing = true
                                fragment.disableRefreshIcon()
                            } else {
                                fragment.isSyncing = false
                                fragment.enableRefreshIcon()
                            }
                        }
                    }
                    // The observer removes itself on pause, so repeated resumes never stack
                    // observers or leave old jobs running.
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_PAUSE) {
                                job.cancel()
                                source.lifecycle.removeObserver(this)
                            }
                        }
                    })
                }
            }
        }
    }
}
