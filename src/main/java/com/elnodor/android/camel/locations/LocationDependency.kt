/*
 * Sync dependency named "location" that downloads locations and saves them locally; both injected
 * fields must be set before work runs.
 */
package com.elnodor.android.camel.locations

import android.content.Context
import com.elnodor.android.camel.sync.AbstractDependency
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class LocationDependency : AbstractDependency("location") {

    @Inject
    lateinit var camelLocations : CamelLocations

    @Inject
    lateinit var locationsDao: LocationsDao

    /**
     * Returns true once the insert finishes; exceptions from the fetch or the insert are not
     * caught here.
     */
    private val _work: suspend CoroutineScope.(Context) -> Boolean = { _ ->

        val locations = camelLocations.fetchLocations()
        locationsDao.insert(locations)
        true   // return result of success
    }

    override val work: suspend CoroutineScope.(Context) -> Boolean
        get() = _work
}
