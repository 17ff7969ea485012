/*
 * Starts a sync of the given dependencies on swipe-to-refresh, then watches the sync service's
 * successful and rejected sets until every awaited sync is in one of them, and reports the outcome
 * through doOnFinished.
 */
package com.elnodor.android.sync

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.containsAny
import com.elnodor.sync
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SyncOnRefreshListener(
    private val context: FragmentActivity?,
    private val lifecycleOwner: LifecycleOwner,
    private val dependency: List<Dependency>,
    private val doOnFinished: (Boolean) -> Unit,
): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        lifecycleOwner.lifecycleScope.launch {
            // With a null activity nothing runs and doOnFinished is never called.
            context?.sync(
                lifecycleOwner.lifecycle,
                *dependency.toTypedArray()
            ) { syncService, syncsToWaitFor ->
                if (syncService == null || syncsToWaitFor == null) return@sync
                lifecycleOwner.lifecycleScope.launch {
                    val flow = syncService.let {
                        // combine emits only after both flows have emitted once, then on every
                        // change, pairing their latest values.
                        it.successfulSyncs.combine(it.rejectedSyncs) { a, b -> Pair(a, b) }
                    }
                    flow.collect { (successfulSyncs, rejectedSyncs) ->
                        if ((successfulSyncs + rejectedSyncs).containsAll(syncsToWaitFor)) {
                            // Once all awaited syncs are settled, this runs on every later
                            // emission too; false if any awaited sync was rejected.
                            doOnFinished(!rejectedSyncs.containsAny(syncsToWaitFor))
                        }
                    }
                }
            }
        }
    }
}
