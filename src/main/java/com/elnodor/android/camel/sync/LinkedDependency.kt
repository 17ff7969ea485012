/*
 * Wraps a Dependency to add two-way parent and child links while mirroring its name, interval and
 * run. Equality and hash come only from the wrapped original, so a map keyed by Dependency holds
 * one wrapper per original. The companion builds the wrappers by walking upward through parents
 * and finds parentless roots.
 */
package com.elnodor.android.camel.sync

import android.content.Context
import com.elnodor.android.camel.extensions.addAllUnique
import kotlinx.coroutines.CoroutineScope

class LinkedDependency(val original: Dependency,
                                override val run: suspend (CoroutineScope, Context) -> Boolean
): Dependency {
    private val _parents = mutableListOf<LinkedDependency>()
    override val parents: List<LinkedDependency>
        get() {
            return _parents
        }

    override val name: String
        get() = original.name

    override val syncInterval: Long
        get() = original.syncInterval

    override fun clone(syncInterval: Long): Dependency {
        throw UnsupportedOperationException("Can not clone a LinkedDependency")
    }

    fun addParents(vararg dependency: LinkedDependency) {
        _parents.addAllUnique(dependency.toList())
    }

    private val _children: MutableList<LinkedDependency> = mutableListOf()

    val children: List<LinkedDependency>
        get() {
            return _children
        }

    fun addChildren(vararg dependency: LinkedDependency) {
        _children.addAllUnique(dependency.toList())
    }

    override fun toString(): String {
        return "$name:${super.toString()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkedDependency) return false

        return original == other.original
    }

    override fun hashCode(): Int {
        return original.hashCode()
    }

    companion object {
        /**
         * Starting from C with parents A and B and an empty map, it wraps C, then recurses with C
         * as child, so A and B get wrapped, each lists C as a child, and C lists both as parents;
         * the map ends with three entries.
         */
        fun createLinkedDependencies(dToLink: MutableMap<Dependency, LinkedDependency>, d: Dependency, child: LinkedDependency? = null) {
            val dependency = when {
                // Reusing the stored wrapper lets shared ancestors reached by several paths gain
                // every child link on one object.
                dToLink.containsKey(d) -> {
                    (dToLink[d]!!)
                }
                else -> {
                    LinkedDependency(d, d.run).also {
                        dToLink[d] = it
                    }
                }
            }
            if (child != null) {
                dependency.addChildren(child)
                child.addParents(dependency)
            }
            d.parents.forEach {
                createLinkedDependencies(dToLink, it, dependency)
            }
        }

        /**
         * The set keeps a shared root once; C with parentless parents A and B yields [A, B], and a
         * parentless input yields itself.
         */
        fun findRoots(dependency: Dependency): List<Dependency> {
            val set = mutableSetOf<Dependency>()
            findRoots(set, dependency)
            return set.toList()
        }

        private fun findRoots(results: MutableSet<Dependency>, dependency: Dependency) {
            if (dependency.parents.isNotEmpty()) {
                dependency.parents.forEach {
                    findRoots(results, it)
                }
            } else {
                results.add(dependency)
            }
        }
    }
}
