/*
 * Starts limit async tasks in the receiver scope, each given its index, and returns their Deferred
 * handles without awaiting them.
 */
package com.elnodor.android.camel.extensions

import com.elnodor.android.camel.coroutines.CamelDispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend inline fun <T> CoroutineScope.together(
    limit: Int,
    context: CoroutineContext = CamelDispatchers.IO,
    crossinline block: suspend CoroutineScope.(index: Int) -> T
): List<Deferred<T>> = mutableListOf<Deferred<T>>().also {
    // A limit of 3 yields indices 0, 1 and 2, and a limit of zero or less returns an empty list.
    repeat(limit) { index ->
        it.add(
            async(context = context) {
                block.invoke(this, index)
            }
        )
    }
}
