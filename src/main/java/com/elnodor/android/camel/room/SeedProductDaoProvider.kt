/*
 * Delivers SeedProductDao from the configured database; the lookup on config.db happens inside
 * get(), not when the provider is constructed.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.sprout.daos.SeedProductDao

import javax.inject.Provider

internal class SeedProductDaoProvider(private val config: Camel.Config) : Provider<SeedProductDao> {
    override fun get(): SeedProductDao {
        return config.db.seedProductDao
    }
}
