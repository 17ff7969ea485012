/*
 * Generic key-value cache contract with lookup, membership test, insertion and full clearing.
 */
package com.elnodor.android.map.tiles

interface Cache<K, V> {
    fun hasObject(key: K): Boolean
    /**
     * Returns a non-null V, so callers check hasObject first.
     */
    fun get(key: K): V
    fun put(key: K, value: V)
    fun clear()
}
