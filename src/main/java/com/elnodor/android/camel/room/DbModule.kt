/*
 * Registers one binding per database type, wiring CamelDb and eight DAO interfaces to providers
 * that all read from the same Camel.Config. Provider instances are bound rather than ready
 * objects, so building this module only stores the config and never touches the database. The
 * database is read only when some provider's get() runs.
 */
package com.elnodor.android.camel.room

import com.elnodor.android.camel.Camel
import com.elnodor.android.camel.auth.AuthDao
import com.elnodor.android.camel.locations.LocationsDao
import com.elnodor.android.camel.log.CamelLogEventDao
import com.elnodor.android.camel.sprout.daos.BrandDao
import com.elnodor.android.camel.sprout.daos.CropDao
import com.elnodor.android.camel.sprout.daos.SeedProductDao
import com.elnodor.android.camel.sync.DependencySyncStatsDao
import com.elnodor.android.camel.user.database.UserDetailsDao

internal class DbModule(config: Camel.Config) : toothpick.config.Module() {

    /**
     * Each type is bound once here. A new DAO needs its own provider class and a line in this
     * block before it can be injected through this module.
     */
    init {
        bind(CamelDb::class.java).toProviderInstance(CamelDbProvider(config))
        bind(DependencySyncStatsDao::class.java).toProviderInstance(DependencySyncStatsDaoProvider(config))
        bind(LocationsDao::class.java).toProviderInstance(LocationsDaoProvider(config))
        bind(AuthDao::class.java).toProviderInstance(AuthDaoProvider(config))
        bind(UserDetailsDao::class.java).toProviderInstance(UserDetailsDaoProvider(config))
        bind(CamelLogEventDao::class.java).toProviderInstance(CamelLogEventDaoProvider(config))
        bind(CropDao::class.java).toProviderInstance(CropDaoProvider(config))
        bind(BrandDao::class.java).toProviderInstance(BrandDaoProvider(config))
        bind(SeedProductDao::class.java).toProviderInstance(SeedProductDaoProvider(config))
    }

}
