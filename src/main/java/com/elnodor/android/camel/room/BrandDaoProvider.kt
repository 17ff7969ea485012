/*
 * Supplies the BrandDao by reading it from config.db each time get() is called; nothing is cached
 * here.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.sprout.daos.BrandDao

import javax.inject.Provider

internal class BrandDaoProvider(private val config: Camel.Config) : Provider<BrandDao> {
    override fun get(): BrandDao {
        return config.db.brandDao
    }
}
