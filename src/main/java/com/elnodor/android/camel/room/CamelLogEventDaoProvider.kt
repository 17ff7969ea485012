/*
 * Exposes the log event DAO from config.db for injection; each get() call reads the property again
 * rather than keeping it.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.log.CamelLogEventDao

import javax.inject.Provider

internal class CamelLogEventDaoProvider(private val config: Camel.Config) : Provider<CamelLogEventDao> {
    override fun get(): CamelLogEventDao {
        return config.db.logEventDao
    }
}
