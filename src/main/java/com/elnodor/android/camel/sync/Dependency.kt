/*
 * Contract for a named, serializable unit of sync: run does its work in a coroutine scope and
 * reports success, and parents lists what it depends on.
 */
package com.elnodor.android.camel.sync

import android.content.Context

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope

interface Dependency : Named, Serializable {

    override val name: String
    val run: suspend (CoroutineScope, Context) -> Boolean
    val parents: List<Dependency>

    /**
     * Minimum time in milliseconds between successful runs.
     */
    val syncInterval: Long

    fun clone(syncInterval: Long): Dependency
}
