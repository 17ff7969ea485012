package com.elnodor.android.camel.sync

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.elnodor.android.camel.auth.CamelAuth
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.log.Log

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy

/**
 * Base for sync dependencies. run wraps work with an auth check, an interval skip and stats
 * recording, and keeps the lifecycle RESUMED during a run and DESTROYED after it, which closes the
 * injected subscope.
 */
abstract class AbstractDependency(
    override val name: String = "",
    interval: Long = MINUTES_15
) : Dependency, LifecycleOwner {

    @Transient
    @Inject
    lateinit var camelAuth: CamelAuth
    @Transient
    @Inject
    lateinit var statsDao: DependencySyncStatsDao

    /**
     * Kept in a var so clone can set the interval on the new instance.
     */
    private var _syncInterval: Long = interval

    @Transient
    private var _lifecycle: LifecycleRegistry = LifecycleRegistry.createUnsafe(this)

    private val _parents = mutableListOf<Dependency>()

    override val parents: List<Dependency>
        get() = _parents

    override val syncInterval: Long
        get() = _syncInterval

    abstract val work: suspend (CoroutineScope, Context) -> Boolean

    override val run: suspend (CoroutineScope, Context) -> Boolean = { scope, context ->

        // save off the state, and make sure this dependency has access to
        // whatever it depends on. That can be other Dependencies or anything else
        // run is called on the sync's IO threads, so the registry must not insist on the main thread.
        _lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        setUp(context)

        val authToken = camelAuth.getAuthToken()

        // without an auth token there is nothing to sync
        if (authToken == null) {
            _lifecycle.currentState = Lifecycle.State.DESTROYED
            false
        }
        else {
            val start = Date().time

            // skip the work if the last successful sync is still within the sync interval
            val result =
                if (syncInterval > 0 && (start - (scope.getLastSyncTime() ?: 0)) < syncInterval) {
                    // A skip still destroys the lifecycle so the subscope opened in setUp closes.
                    // It returns true, so a skipped run reports success.
                    _lifecycle.currentState = Lifecycle.State.DESTROYED
                    true
                } else {
                    Log.d(LOG_TAG, "Running work on $name. Started at $start")

                    // let the different workers (i.e. dependencies) handle the specifics
                    val success = try {
                        work(scope, context)
                    } catch (e: Exception) {
                        // An exception from work counts as a failed run and is still recorded in
                        // the stats below rather than thrown.
                        Log.e(LOG_TAG, "Work on $name threw an exception", e)
                        false
                    }

                    if (!success) {
                        Log.e(LOG_TAG, "Work on $name failed to complete successfully")
                    }

                    val end = Date().time

                    // Stats are written only while the scope is active, so a cancelled run leaves
                    // no record for the interval check.
                    try {
                        // inserting can fail if the implementer of this class
                        // didn't handle a cancellation properly
                        if (scope.isActive) {
                            // save off the sync stats
                            statsDao.insert(DependencySyncStats(name, start, end, success))
                        }
                    } catch (e: Exception) {
                        Log.e(
                            LOG_TAG,
                            "SQLException caught inserting sync stats from $name."
                                    + " Dependency most likely did not honor the cancellation call"
                        )
                    }

                    _lifecycle.currentState = Lifecycle.State.DESTROYED
                    Log.d(LOG_TAG, "Work done on $name. Success: $success. Time: ${end - start}")

                    success
                }

            result
        }
    }

    /**
     * closeOnDestroy observes whatever getLifecycle returns, so _lifecycle must be replaced before
     * this runs. Otherwise the scope would be tied to an already destroyed registry.
     */
    protected open fun setUp(context: Context): Unit = KTP.openCamelScope()
        .openSubScope(this)
        .closeOnDestroy(this)
        .inject(this)

    /**
     * An inactive scope yields 0, and run treats a null result as 0 as well. Elapsed time then
     * equals the current epoch time, so the interval check does not skip.
     */
    suspend fun CoroutineScope.getLastSyncTime(): Long? =
        if (!isActive) 0 else statsDao.queryLastSuccess(name)

    override fun getLifecycle(): Lifecycle = _lifecycle

    override fun toString(): String {
        return "$name:$syncInterval"
    }

    /**
     * Needs a public no-arg constructor, because getConstructor throws otherwise. Parents are
     * cloned recursively with the same interval.
     */
    override fun clone(syncInterval: Long): Dependency =
        javaClass.getConstructor().newInstance().apply {
            _syncInterval = syncInterval
            _parents.addAll(this@AbstractDependency.parents.map { it.clone(syncInterval) })
        }

    override fun hashCode(): Int {
        val nameHash = name.hashCode()
        val intervalHash = syncInterval.hashCode()
        val parentsHash = _parents.toSet().hashCode()

        var result = nameHash
        result = 31 * result + intervalHash
        result = 31 * result + parentsHash
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbstractDependency)
            return false

        return when {
            else -> {
                // group these each together to keep the boolean logic small and visible
                // true if all of these conditions are met
                val base = other.name == name && other.syncInterval == syncInterval
                // Parent order is ignored. Only membership and count are compared.
                val parentsMatch =
                    parents.containsAll(other.parents) && parents.size == other.parents.size

                base && parentsMatch
            }
        }
    }

    fun addParents(vararg dependency: Dependency) {
        _parents.addAll(dependency)
    }

    companion object {
        const val NONE = 0L
        /**
         * 1000 * 60 * 15 = 900,000 ms. DAYS_30 is 2,592,000,000 ms, beyond Int range, hence Long.
         */
        const val MINUTES_15 = 1000L * 60 * 15
        const val MINUTES_30 = MINUTES_15 * 2
        const val MINUTES_60 = MINUTES_30 * 2
        const val HOURS_12 = MINUTES_60 * 12
        const val HOURS_24 = HOURS_12 * 2
        const val DAYS_30 = HOURS_24 * 30
    }
}
