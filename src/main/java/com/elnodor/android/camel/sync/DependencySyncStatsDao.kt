/*
 * Stores sync run records keyed by name and reads back per-name outcomes, last success times,
 * names synced since a time, and record lists, some as Flows. Both overridden inserts run the base
 * insert first and then prune by name, while the insertUnrestricted variants are separate abstract
 * methods with no such step.
 */
package com.elnodor.android.camel.sync

import com.elnodor.android.camel.extensions.addUnique
import com.elnodor.android.camel.room.daos.BaseDao
import kotlinx.coroutines.flow.Flow

abstract class DependencySyncStatsDao : BaseDao<DependencySyncStats>() {

    abstract suspend fun insertUnrestricted(t: DependencySyncStats): Long

    abstract suspend fun queryWasLastRunSuccessful(name: String): Boolean

    abstract suspend fun queryLastSuccess(name: String): Long

    abstract suspend fun querySyncsSince(since: Long): List<String>

    override fun insert(t: DependencySyncStats): Long {
        // Unlike the list insert, the single insert hands prune to checked instead of calling it
        // directly.
        return super.insert(t).also {
            checked(t.name, ::prune)
        }
    }

    override fun insert(ts: List<DependencySyncStats>): List<Long> {
        return super.insert(ts).also {
            // Prune each distinct name only once
            val names = mutableListOf<String>()
            ts.forEach {
                names.addUnique(it.name)
            }
            // Pruning runs once the whole batch is stored, so three rows named "a" plus one named
            // "b" give just prune("a") and prune("b").
            names.forEach {
                prune(it)
            }
        }
    }

    abstract fun prune(name: String): Int

    abstract suspend fun insertUnrestricted(ts: List<DependencySyncStats>): List<Long>

    abstract fun queryAll(name: String): Flow<List<DependencySyncStats>>

    abstract fun queryByName(name: String): List<DependencySyncStats>

    abstract fun queryAllDependencies(): Flow<List<DependencySyncStats>>
}
