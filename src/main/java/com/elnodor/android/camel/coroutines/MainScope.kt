/*
 * Provides a scope on the injected Main context; each read of coroutineContext builds a new
 * SupervisorJob.
 */
package com.elnodor.android.camel.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class MainScope : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + CamelDispatchers.Main
}
