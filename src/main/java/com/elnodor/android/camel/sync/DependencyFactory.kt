/*
 * Maps a dependency to a string key and back; either lookup may return null.
 */
package com.elnodor.android.camel.sync

interface DependencyFactory {
    fun getKey(dependency: Dependency): String?
    fun getDependency(key: String): Dependency?
}
