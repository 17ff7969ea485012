/*
 * Declares the Room database's DAO accessors, one each for auth, log events, dependency sync
 * stats, user details, locations, crops, seed products and brands.
 */
package com.elnodor.android.camel.room

import androidx.room.RoomDatabase
import com.elnodor.android.camel.auth.AuthDao
import com.elnodor.android.camel.locations.LocationsDao
import com.elnodor.android.camel.log.CamelLogEventDao
import com.elnodor.android.camel.sprout.daos.BrandDao
import com.elnodor.android.camel.sprout.daos.CropDao
import com.elnodor.android.camel.sprout.daos.SeedProductDao
import com.elnodor.android.camel.sync.DependencySyncStatsDao
import com.elnodor.android.camel.user.database.UserDetailsDao

/**
 * Being abstract, this class cannot be created directly; a concrete subclass must implement all
 * eight abstract DAO properties.
 */
abstract class CamelDb : RoomDatabase() {
    abstract val authDao: AuthDao
    abstract val logEventDao: CamelLogEventDao
    abstract val dependencySyncStatsDao: DependencySyncStatsDao
    abstract val userDetailsDao: UserDetailsDao
    abstract val locationsDao: LocationsDao
    abstract val cropDao: CropDao
    abstract val seedProductDao: SeedProductDao
    abstract val brandDao: BrandDao
}
