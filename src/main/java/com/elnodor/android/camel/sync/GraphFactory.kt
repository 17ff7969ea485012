/*
 * Maps Named dependencies to their name as key and back, returning null for unnamed ones.
 */
package com.elnodor.android.camel.sync

internal class GraphFactory(val dependencies: List<Dependency>): DependencyFactory {
    override fun getKey(dependency: Dependency): String? {
        if (dependency !is Named) {
            return null
        }

        return dependency.name
    }

    override fun getDependency(key: String): Dependency? {
        // With duplicate names the first match in list order wins.
        return dependencies.firstOrNull { dep ->
            dep is Named && key == dep.name
        }
    }
}
