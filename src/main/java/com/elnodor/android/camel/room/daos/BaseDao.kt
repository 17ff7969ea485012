/*
 * Subclasses put the real writes in the double-underscore methods, and callers use the public
 * wrappers, which return sentinel results instead of writing while the flag is off.
 */
package com.elnodor.android.camel.room.daos

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Writable operations are routed through [checked], so they can be
 * switched off for all DAOs via [allowWrite].
 */
abstract class BaseDao<T> {

    /**
     * When blocked, a single insert gives -1L and a batch insert gives an empty list, the same
     * result as inserting nothing. Update and delete give -1, which no real row count can be.
     */
    open fun insert(t: T) = checked(t, ::__insert) ?: -1L
    open fun insert(ts: List<T>) = checked(ts, ::__insert) ?: emptyList()

    open fun update(t: T): Int? = checked(t, ::__update) ?: -1
    open fun update(ts: List<T>) = checked(ts, ::__update) ?: -1

    open fun delete(t: T) = checked(t, ::__delete) ?: -1
    open fun delete(ts: List<T>) = checked(ts, ::__delete) ?: -1

    abstract fun __insert(t: T) : Long
    abstract fun __insert(ts: List<T>) : List<Long>

    abstract fun __update(t: T) : Int
    abstract fun __update(ts: List<T>) : Int

    abstract fun __delete(t: T) : Int
    abstract fun __delete(ts: List<T>) : Int

    /**
     * The flag is read once, before block starts, so a write already running finishes even if
     * allowWrite is turned off meanwhile.
     */
    protected fun <Y, Z> checked(t: Y, block: (Y) -> Z?) =
        if (_allowWrite.get()) block(t) else null

    companion object {
        private val _allowWrite = AtomicBoolean(true)
        var allowWrite: Boolean
            get() = _allowWrite.get()
            set(v) {
                _allowWrite.set(v)
            }
    }

}
