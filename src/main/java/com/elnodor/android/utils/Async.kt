package com.elnodor.android.utils

import android.os.AsyncTask
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Runs [work] on a background thread as soon as it is made and hands its result to [result] on
 * the main thread, unless it was cancelled first. With a [lifecycle], it is cancelled when that
 * lifecycle is destroyed.
 */
@Suppress("DEPRECATION")
class Async<T>(
    private val work: () -> T,
    private val result: (T) -> Unit,
    private val lifecycle: Lifecycle? = null
) : AsyncTask<Void, Void, T>() {

    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel(true)
        }
    }

    init {
        lifecycle?.addObserver(observer)
        executeOnExecutor(THREAD_POOL_EXECUTOR)
    }

    override fun doInBackground(vararg params: Void?): T = work()

    override fun onPostExecute(value: T) {
        lifecycle?.removeObserver(observer)
        if (!isCancelled) {
            result(value)
        }
    }

    override fun onCancelled() {
        lifecycle?.removeObserver(observer)
    }
}
