package com.elnodor.android.camel.coroutines

import com.elnodor.android.camel.extensions.openCamelScope
import kotlin.coroutines.CoroutineContext
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

object CamelDispatchers {

    /**
     * Each context is looked up by name in the camel scope, so these names must match the bindings
     * in CoroutinesModule.
     */
    val Main: CoroutineContext by inject("main")
    val IO: CoroutineContext by inject("io")
    val Unconfined: CoroutineContext by inject("unconfined")

    // The delegates above must exist before injection fills them in.
    init {
        KTP.openCamelScope().inject(this)
    }
}
