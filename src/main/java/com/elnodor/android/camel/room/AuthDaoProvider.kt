/*
 * Hands out the AuthDao held by the configured database, reading config.db afresh on every get()
 * call.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.auth.AuthDao

import javax.inject.Provider

internal class AuthDaoProvider(private val config: Camel.Config) : Provider<AuthDao> {
    override fun get(): AuthDao {
        return config.db.authDao
    }
}
