/*
 * Looks up cropDao on config.db whenever get() runs, keeping no reference of its own between
 * calls.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.sprout.daos.CropDao

import javax.inject.Provider

internal class CropDaoProvider(private val config: Camel.Config) : Provider<CropDao> {
    override fun get(): CropDao {
        return config.db.cropDao
    }
}
