/*
 * Returns whatever CamelDb config.db yields at the moment of each get() call.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel

import javax.inject.Provider

internal class CamelDbProvider(private val config: Camel.Config) : Provider<CamelDb> {
    override fun get(): CamelDb {
        return config.db
    }
}
