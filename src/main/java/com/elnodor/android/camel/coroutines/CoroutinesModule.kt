/*
 * Registers the kotlinx Main, IO and Unconfined dispatchers as CoroutineContext bindings named
 * "main", "io" and "unconfined", the names CamelDispatchers injects by.
 */
package com.elnodor.android.camel.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import toothpick.config.Module

internal class CoroutinesModule : Module() {

    init {
        bind(CoroutineContext::class.java)
            .withName("main")
            .toInstance(Dispatchers.Main)

        bind(CoroutineContext::class.java)
            .withName("io")
            .toInstance(Dispatchers.IO)

        bind(CoroutineContext::class.java)
            .withName("unconfined")
            .toInstance(Dispatchers.Unconfined)
    }
}
