package com.elnodor.android.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs work on a background thread as soon as it is created and hands its result to callback on
 * the main thread. cancel() drops the result; with a lifecycle, the result is also dropped once
 * the owner is destroyed, and delivered only while the owner is at least created.
 */
class Async<T>(
    work: () -> T,
    private val callback: (T) -> Unit,
    private val lifecycle: Lifecycle? = null
) {
    @Volatile
    private var cancelled = false
    private val future: Future<*>
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) cancelled = true
    }

    init {
        lifecycle?.let { owner ->
            main.post {
                owner.addObserver(observer)
            }
        }
        future = executor.submit {
            // A failure of work is rethrown on the main thread, where the result would have gone.
            val result = runCatching(work)
            main.post {
                val alive = lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
                if (!cancelled && alive) callback(result.getOrThrow())
                lifecycle?.removeObserver(observer)
            }
        }
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        cancelled = true
        lifecycle?.let { owner -> main.post { owner.removeObserver(observer) } }
        future.cancel(mayInterruptIfRunning)
    }

    val isCancelled: Boolean
        get() = cancelled

    companion object {
        private val main = Handler(Looper.getMainLooper())
        private val executor = Executors.newCachedThreadPool()
    }
}
