/*
 * Turns a set of sync dependencies into ordered batches of WorkManager requests and enqueues them
 * as one unique chain. createRequestChain links the dependencies, finds their roots and walks each
 * root's descendants through createRequests, which appends one list per level to totalRequests.
 * enqueueWork then runs those lists one after another, with the requests inside a list running in
 * parallel. totalRequests and requestMap are shared across the walk, so a dependency gets one
 * request however many parents reach it.
 */
package com.elnodor.android.camel.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.elnodor.android.camel.extensions.addAllUnique

internal open class WorkManagerInitializer constructor(private val context: Context,
                                                       private val factory: DependencyFactory,
                                                       private val workManager: WorkManager,
                                                       constraints: Constraints? = null) {

    /**
     * Ordered batches of requests. A list's position is its place in the chain, and lists left
     * empty after filling are removed.
     */
    private val totalRequests: MutableList<MutableList<OneTimeWorkRequest>> = mutableListOf()
    /**
     * A dependency reached through several parents gets only one request, placed in the latest list
     * that reaches it.
     */
    private val requestMap = mutableMapOf<Dependency, OneTimeWorkRequest>()
    /**
     * When no constraints are given, work waits for charging, an unmetered network and storage
     * that is not low.
     */
    private val constraints: Constraints = constraints ?: Constraints.Builder()
        .setRequiresCharging(true)
        .setRequiredNetworkType(NetworkType.UNMETERED)
        .setRequiresStorageNotLow(true)
        .build()

    /**
     * Returns totalRequests once every root is walked. Example: root A has children B and C, and B
     * also has child C. C is first placed beside B, then moved to a later list when reached again
     * through B, giving [[A], [B], [C]].
     */
    open fun createRequestChain(vararg dependencies: Dependency): List<List<OneTimeWorkRequest>> {
        //  Create a mapping of all Dependencies->LinkedDependencies
        LinkedHashMap<Dependency, LinkedDependency>().also { linkedDependencies ->
            dependencies.forEach { LinkedDependency.createLinkedDependencies(linkedDependencies, it) }
            //  Find the roots that comprise of all LinkedDependency objects with no ancestor dependency
            val roots = mutableListOf<Dependency>().also {
                // addAllUnique stops a root shared by several dependencies from being walked
                // twice.
                dependencies.forEach { d ->
                    it.addAllUnique(LinkedDependency.findRoots(d))
                }
            }
            //  For each root node, distribute a set of list, where each list can be utilized as a serial
            //  request chain if applicable, or gather all requests into one single list to ensure parallel processing.
            roots.forEach {
                val sequence = mutableListOf<OneTimeWorkRequest>()
                totalRequests.add(sequence)
                createRequests(sequence, linkedDependencies[it]!!)
                // A root whose requests all exist already adds nothing, so its list is dropped.
                if (sequence.isEmpty()) {
                    totalRequests.remove(sequence)
                }
            }
            return totalRequests
        }
    }

    open fun enqueueWork(requests: List<List<OneTimeWorkRequest>>) {
        //  Aggregate all request chains and enqueue the work to the WorkManager
        if (requests.isNotEmpty()) {
            // With KEEP, a pending or running chain of the same name stays, and this one is not
            // enqueued.
            var chain = workManager.beginUniqueWork("camel_sync", ExistingWorkPolicy.KEEP, requests[0])
            for (index in 1 until requests.size) {
                chain = chain.then(requests[index])
            }
            chain.enqueue()
        }
    }


    /**
     * Adds one request per node to results, then builds the next list from all their children
     * together, so siblings share a list and children come after their parents.
     */
    private fun createRequests(results: MutableList<OneTimeWorkRequest>, vararg dependency: LinkedDependency) {
        var hasChildren = false
        for (node: LinkedDependency in dependency) {
            if (!requestMap.containsKey(node.original)) {
                val dependencyData = factory.getKey(node.original)
                val request = OneTimeWorkRequest.Builder(DependencySyncWorker::class.java)
                        .setInputData(workDataOf(DependencySyncWorker.FACTORY_KEY to dependencyData))
                        .addTag(WORK_TAG)
                        .setConstraints(constraints)
                        .build()
                results.add(request)
                requestMap[node.original] = request
            } else {
                val request = requestMap[node.original]!!
                // Lists are compared by identity. A request only moves forward into a later list,
                // so it ends up after every parent that reaches it.
                val current = totalRequests.indexOfFirst { it === results }
                val previous = totalRequests.indexOfFirst { list -> list.any { it === request } }
                if (previous in 0 until current) {
                    totalRequests[previous].remove(request)
                    results.add(request)
                }
            }

            hasChildren = hasChildren || node.children.isNotEmpty()
        }

        // The children list is appended after results, which places it later in the chain.
        if (hasChildren) {
            val newList = mutableListOf<OneTimeWorkRequest>()
            totalRequests.add(newList)
            for (node: LinkedDependency in dependency) {
                if (node.children.isNotEmpty()) {
                    createRequests(newList, *node.children.toTypedArray())
                }
            }
            if (newList.isEmpty()) {
                totalRequests.remove(newList)
            }
        }
    }

    companion object {
        val WORK_TAG = "background_sync"
    }
}
