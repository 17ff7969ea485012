/*
 * Resolves LocationsDao for injection by returning config.db.locationsDao, evaluated fresh each
 * time get() is called.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.locations.LocationsDao

import javax.inject.Provider

internal class LocationsDaoProvider(private val config: Camel.Config) : Provider<LocationsDao> {
    override fun get(): LocationsDao {
        return config.db.locationsDao
    }
}
