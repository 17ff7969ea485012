/*
 * Runs a graph of Dependency sync tasks inside an Android service, starting each task only after
 * all its parents have succeeded, and publishes pending, active, successful and rejected lists as
 * StateFlows. Callers put the dependencies and a ServiceNotificationCallback into the start Intent
 * with the companion helpers. onStartCommand wraps them in LinkedDependency objects, creates one
 * lazy Deferred per node in asyncs, then topDown launches coroutines that walk from the roots down
 * to the children. asyncs and rejects are shared between coroutines and guarded by syncListLock.
 * State is pushed through calculateSyncs then applyStateData, and the service stops itself once
 * nothing is pending or active, or when a cancel intent arrives.
 */
package com.elnodor.android.camel.sync

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.util.Log
import com.elnodor.android.camel.coroutines.IOScope
import com.elnodor.android.camel.extensions.addAllUnique
import com.elnodor.android.camel.extensions.addUnique
import com.elnodor.android.camel.extensions.LOG_TAG
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope backed by ioScope, so every launch and async here is a child that
 * destroyService can cancel in one call.
 */
class ForegroundSyncService : Service(), CoroutineScope {
    companion object {
        private const val TAG = "ForegroundSyncService"
        private const val PARAM_DEPENDENCY_TREE = "dependencyTree"
        private const val PARAM_CANCEL = "cancel"

        private const val PARAM_NOTIFER = "notificationCallback"

        /**
         * Adds a sync sequence to be completed by the service.
         *
         * This must be used before calling [onStartCommand]
         */
        fun addDependencyTree(intent: Intent, vararg dependency: Dependency) {
            // The vararg arrives as an Array<Dependency>, which onStartCommand reads back under
            // the same key; a second call on the same intent overwrites the first.
            intent.putExtra(PARAM_DEPENDENCY_TREE, dependency as Serializable)
        }

        /**
         * Adds the [ServiceNotificationCallback] implementation
         * to use to facilitate notifications
         */
        fun addNotificationCallback(intent: Intent, callback: ServiceNotificationCallback) {
            // Read back with getSerializableExtra in onStartCommand; if it is absent,
            // onStartCommand returns before starting or cancelling anything.
            intent.putExtra(PARAM_NOTIFER, callback)
        }

        @JvmStatic
        fun stopService(context: Context, callback: ServiceNotificationCallback) {
            val intent = Intent(context, ForegroundSyncService::class.java)
            // The callback is sent along with the cancel flag because onStartCommand ignores any
            // intent that leaves notifier null.
            intent.putExtra(PARAM_CANCEL, true)
            intent.putExtra(PARAM_NOTIFER, callback)
            // Either way the intent reaches onStartCommand, whose cancel branch calls
            // showNotification before it stops the service.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    /**
     * The coroutine dispatcher scope to run coroutines
     */
    private val ioScope = IOScope()

    /**
     * Replaced whenever a start intent carries a different callback, with the old one shut down
     * first; it is set to null in destroyService.
     */
    private var notifier: ServiceNotificationCallback? = null

    // Binder given to clients
    private val binder = LocalBinder()

    /**
     * One lazy Deferred per registered node, whose true result means success. Entries are removed
     * when a node is rejected and cleared on a restart after cancellation; access is guarded by
     * syncListLock.
     */
    private val asyncs = mutableMapOf<LinkedDependency, Deferred<Boolean>>()
    private val syncListLock = Any()

    private val _activeSyncs = MutableStateFlow<List<Dependency>>(listOf())
    val activeSyncs: StateFlow<List<Dependency>>
        get() = _activeSyncs

    private val _pendingSyncs =
        MutableStateFlow<List<Dependency>>(listOf())
    val pendingSyncs: StateFlow<List<Dependency>>
        get() = _pendingSyncs

    private val _successfulSyncs =
        MutableStateFlow<List<Dependency>>(listOf())
    val successfulSyncs: StateFlow<List<Dependency>>
        get() = _successfulSyncs

    /**
     * Holds originals whose run returned false, plus all their descendants; createFutures removes
     * an entry again when it registers that node anew.
     */
    private val rejects = mutableListOf<Dependency>()
    private val _rejectedSyncs =
        MutableStateFlow<List<Dependency>>(listOf())
    val rejectedSyncs: StateFlow<List<Dependency>>
        get() = _rejectedSyncs

    /**
     * Set by destroyService and cleared by the start path of onStartCommand; while it is set,
     * topDown launches nothing and applyStateData sends no callbacks.
     */
    private val _isCanceled = AtomicBoolean(false)

    val isCanceled: Boolean
        get() = _isCanceled.get()

    /**
     * Sorts every Deferred by state: completed for any reason goes to finished, started but not
     * completed goes to syncing, and a lazy one not yet started goes to pending. Rejected nodes
     * are absent because removeTaskFromList drops them from asyncs.
     */
    internal fun calculateSyncs(): Triple<List<Dependency>, List<Dependency>, List<Dependency>> =
        synchronized(syncListLock) {
            val pending = mutableListOf<Dependency>()
            val syncing = mutableListOf<Dependency>()
            val finished = mutableListOf<Dependency>()
            for ((linkedDependency, def) in asyncs) {
                if (def.isCompleted) {
                    finished.add(linkedDependency.original)
                } else if (def.isActive && !def.isCompleted) {
                    syncing.add(linkedDependency.original)
                } else if (!def.isCancelled) {
                    pending.add(linkedDependency.original)
                }
            }
            Triple(pending, syncing, finished)
        }

    /**
     * This is the binder that the bound client will get to run this service.
     */
    inner class LocalBinder: Binder() {
        val service: ForegroundSyncService
            get() = this@ForegroundSyncService
    }

    /**
     * Bound clients get LocalBinder and can collect the StateFlows directly from the service.
     */
    override fun onBind(intent: Intent?): LocalBinder {
        return binder
    }

    /**
     * Also reached after the service stops itself; the guard in destroyService makes the second
     * pass return at once.
     */
    override fun onDestroy() {
        super.onDestroy()
        callStopService()
    }

    private fun callStopService() {
        destroyService()
        // Stop the service incase the flag to stop foreground has not been set.
        stopSelf()
    }

    /**
     * Manually destroys the service without stopping it itself
     *
     * @see [callStopService]
     */
    private fun destroyService() {
        // The guard keeps shutdown to one pass until onStartCommand clears the flag.
        if(_isCanceled.get()) {
            return
        }

        Log.d(LOG_TAG, "Calling to destroy service")

        // The flag is set before the children are cancelled, so the state updates those
        // cancellations cause are not sent to the callback.
        _isCanceled.set(true)

        notifier?.shutdown(this)
        notifier = null

        stopForeground(true)

        // This cancels only the children, not ioScope's own Job, so a later start can still launch
        // coroutines in the same context.
        coroutineContext.cancelChildren()
    }

    /**
     * The system calls this method when an activity, requests the service be started
     */
    @SuppressWarnings("ReturnCount", "LongMethod")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(LOG_TAG, "onStartCommand")

        // A missing extra or one of another type yields null here.
        val notifyCallback = intent?.getSerializableExtra(PARAM_NOTIFER) as? ServiceNotificationCallback
        // A different callback, including null, shuts down the current one before replacing it.
        if(notifier != notifyCallback) {
            notifier?.shutdown(this)
            notifier = notifyCallback
        }

        if (notifier == null) {
            return super.onStartCommand(intent, flags, startId)
        }

        // The cancel path cancels each Deferred and clears rejects under the lock, publishes the
        // resulting state, then stops the service.
        if (intent?.getBooleanExtra(PARAM_CANCEL, false) == true) {
            notifier?.showNotification(this)

            synchronized(syncListLock) {
                asyncs.forEach { it.value.cancel() }
                rejects.clear()
            }
            this.applyStateData(calculateSyncs())

            Log.i(LOG_TAG, "Stopping service due to intent cancel extra")
            // Stop foreground state so we cancel our own notification.
            callStopService()
            return super.onStartCommand(intent, flags, startId)
        }

        Log.i(LOG_TAG, "Attempting to start the service")

        // After a cancel every old Deferred is cancelled; without clearing them, the containsKey
        // check in createFutures would reuse them and nothing would run again.
        if (_isCanceled.get()) {
            asyncs.clear()
        }

        _isCanceled.set(false)

        // A missing extra gives an empty array, so nothing is registered and the empty check below
        // stops the service.
        val rootDependencies = intent?.getSerializableExtra(PARAM_DEPENDENCY_TREE) as? Array<Dependency> ?: setOf<Dependency>().toTypedArray()

        val linkedTree = mutableMapOf<Dependency, LinkedDependency>()
        val rootOriginals = mutableListOf<Dependency>()
        // Wrap the entire tree with LinkedDependency objects
        rootDependencies.forEach {
            LinkedDependency.createLinkedDependencies(
                linkedTree,
                it
            )
        }

        // createFutures registers the node and, recursively, all its parents, so every Deferred
        // that topDown may await exists before any coroutine is launched.
        rootDependencies.forEach {
            rootOriginals.addAllUnique(LinkedDependency.findRoots(it))
            val value = linkedTree[it]
            if(value != null) {
                createFutures(value)
            }
        }

        rootOriginals.forEach { orig ->
            val dep = linkedTree[orig]
            if(dep != null) {
                topDown(dep)
            }
        }

        applyStateData(calculateSyncs())
        notifier?.showNotification(this)

        // This stops the service at once when nothing was given or every registered task has
        // already completed.
        if (pendingSyncs.value.isEmpty() && activeSyncs.value.isEmpty()) {
            Log.i(LOG_TAG, "Attempting to stop the service because there is nothing to sync")
            callStopService()
        }

        // If the process is killed, the system redelivers the last intent and the tree is rebuilt
        // from it.
        return START_REDELIVER_INTENT
    }

    /**
     * Runs the [dependency] async
     * This does not need to be in a launch block.
     */
    internal suspend fun runDependency(dependency: LinkedDependency): Boolean{
        // Returns false when the node has no Deferred, as after a rejection. start() is a no-op on
        // a Deferred that is already running, so two callers on one node share a single run.
        var output = false
        val async = synchronized(syncListLock) { asyncs[dependency] } ?: return false
        try{
            async.start()
            output = async.await()
        } catch (e: Throwable) {
            // Exceptions are swallowed only after cancellation, and output then stays false;
            // otherwise they reach the launching coroutine.
            if(_isCanceled.get()) {
                Log.e(LOG_TAG, "Service has been canceled and dependency ${dependency.name} threw an exception. We often see this when the database has been closed on log out yet the dependency still tries to write to it.", e)
            } else {
                throw(e)
            }
        }

        Log.i(LOG_TAG, "$dependency finished with $output")

        return output
    }

    /**
     * Check to see if the start DependencyList has any parents, and perform the operation for each parent
     * Then apply status data
     * Then check to see if that parent has any children and perform the operation
     *     Apply status data
     *
     * Loop until you reach the final children
     */
    private fun topDown(dependency: LinkedDependency) {
        if (this.isCanceled) {
            return
        }

        // TODO: investigate using [snapshot] from [Flow] instead of this method
        launch {
            // Parents that were rejected have no Deferred and are skipped; those still present are
            // awaited until they complete.
            val parentAwaits = dependency.parents.mapNotNull {parent ->
                synchronized(syncListLock) { asyncs[parent] }
            }
            parentAwaits.forEach { pa ->
                pa.await()
            }

            val parentSuccess = runDependency(dependency)

            // On failure the node and all its descendants move to rejects and leave asyncs, so
            // none of them is ever started.
            if(!parentSuccess) {
                Log.e(LOG_TAG, "${dependency.original} failed to sync correctly")
                removeTaskFromList(dependency)
            }

            applyStateData(calculateSyncs())

            if (parentSuccess) {
                // A child starts only when every parent has a Deferred that has completed with
                // true. Example: with parents A and B, if A returns true while B still runs,
                // canStart is false; when B finishes, its own pass sees both as true and launches
                // the child.
                dependency.children.forEach { child ->
                    var canStart = true
                    child.parents.forEach { parent ->
                        val parentAsync = synchronized(syncListLock) { asyncs[parent] }
                        if(parentAsync != null && parentAsync.isCompleted && canStart && parentAsync.await()) {
                            canStart = true
                        } else {
                            canStart = false
                        }
                    }
                    if (canStart) {
                        topDown(child)
                    }
                }
            }



            // This check runs after each node, so the last one to finish stops the service.
            if (pendingSyncs.value.isEmpty() && activeSyncs.value.isEmpty()) {
                Log.i(LOG_TAG, "Attempting to stop the service because syncs have completed")
                callStopService()
            }
        }
    }

    /**
     * Remove [Dependency] from the pending list and all children
     */
    private fun removeTaskFromList(dependency: LinkedDependency) {
        // Recurses through all children, so a failure rejects the whole subtree below the node.
        Log.w(LOG_TAG, "${dependency.original} was added to rejected list")

        synchronized(syncListLock) {
            rejects.addUnique(dependency.original)
            asyncs.remove(dependency)
        }

        dependency.children.forEach { removeTaskFromList(it) }
    }

    /**
     * Takes the triple from calculateSyncs; rejects is copied under the lock so the flow and the
     * callback get a stable snapshot.
     */
    internal fun applyStateData(data: Triple<List<Dependency>, List<Dependency>, List<Dependency>>) {
        _pendingSyncs.value = data.first
        _activeSyncs.value = data.second
        _successfulSyncs.value = data.third
        val rejected = synchronized(syncListLock) { rejects.toList() }
        _rejectedSyncs.value = rejected

        if(!_isCanceled.get()){
            notifier?.onSyncsChanged(
                this,
                data.first,
                data.second,
                data.third,
                rejected
            )
        }

        logState()
    }

    private fun logState() {
        Log.d(LOG_TAG,
            ("Sync status: " +
                    "\nactive:${activeSyncs.value.size}: ${activeSyncs.value} " +
                    "\npending:${pendingSyncs.value.size}: ${pendingSyncs.value} " +
                    "\nsuccessful:${successfulSyncs.value.size} " +
                    "\nrejectedSyncs:${rejectedSyncs.value.size}: ${rejectedSyncs.value}")
        )
    }

    /**
     * Registers a lazy Deferred for the node, then recurses into its parents; containsKey stops a
     * parent shared by several nodes from getting a second Deferred.
     */
    private fun createFutures(dependency: LinkedDependency) {
        synchronized(syncListLock) {
            if(!asyncs.containsKey(dependency)) {
                // The body first republishes state so the node shows as active, then runs the
                // dependency with this coroutine scope and the service.
                asyncs[dependency] = async(coroutineContext, start = CoroutineStart.LAZY) {
                    applyStateData(calculateSyncs())
                    dependency.run(
                        this,
                        this@ForegroundSyncService
                    )
                }
                // A node registered again starts afresh, so it leaves the rejected list.
                rejects.remove(dependency.original)
            }
        }

        dependency.parents.forEach { createFutures(it) }
    }

    /**
     * [CoroutineScope] provides its own [CoroutineContext]
     */
    override val coroutineContext: CoroutineContext
        get() = ioScope.coroutineContext
}
