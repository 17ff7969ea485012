package com.elnodor.growers.android.overview

import androidx.fragment.app.FragmentActivity
import com.elnodor.sync

/**
 * Coroutine body that runs a manual sync of [OperationOverviewFragment.MANUAL_SYNC_DEPENDENCIES].
 */
internal class SyncDataCoroutine(private val activity: FragmentActivity) {

    suspend fun invokeSuspend() {
        val dependencies = OperationOverviewFragment.MANUAL_SYNC_DEPENDENCIES
        // The array is spread into the vararg parameter, one argument per dependency.
        activity.sync(
            *dependencies
        )
    }
}
