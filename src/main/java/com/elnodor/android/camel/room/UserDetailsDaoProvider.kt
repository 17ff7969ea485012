/*
 * Returns config.db.userDetailsDao on demand, so the provider holds only the config and reads the
 * DAO on each call.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.user.database.UserDetailsDao

import javax.inject.Provider

internal class UserDetailsDaoProvider(private val config: Camel.Config) : Provider<UserDetailsDao> {
    override fun get(): UserDetailsDao {
        return config.db.userDetailsDao
    }
}
