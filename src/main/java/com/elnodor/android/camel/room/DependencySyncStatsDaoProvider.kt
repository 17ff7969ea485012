/*
 * Provides DependencySyncStatsDao by delegating to config.db inside get(), so the provider stores
 * only the config and caches no instance.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.sync.DependencySyncStatsDao

import javax.inject.Provider

internal class DependencySyncStatsDaoProvider(private val config: Camel.Config) : Provider<DependencySyncStatsDao> {
    override fun get(): DependencySyncStatsDao {
        return config.db.dependencySyncStatsDao
    }
}
