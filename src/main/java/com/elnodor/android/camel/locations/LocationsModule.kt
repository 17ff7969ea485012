/*
 * Toothpick module that binds CamelLocations and LocationsApi to providers, each creating an
 * instance and then injecting its fields from the scope opened by openCamelScope.
 */
package com.elnodor.android.camel.locations

import com.elnodor.android.camel.extensions.openCamelScope
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.KTP

class LocationsModule : Module() {

    init {

        // The object is built by hand, so its members are only filled by the inject call before it
        // is returned.
        bind(CamelLocations::class.java).toProviderInstance(object : Provider<CamelLocations> {

            override fun get(): CamelLocations {

                val camelLocation = CamelLocations()

                val scope = KTP.openCamelScope()

                scope.inject(camelLocation)

                return camelLocation
            }
        })


        // Same pattern as above; LocationsApi's eagerInject delegates need ApolloClient, AppInfo
        // and ApolloHeaders bound in that scope.
        bind(LocationsApi::class.java).toProviderInstance(object : Provider<LocationsApi> {

            override fun get(): LocationsApi {

                val locationsApi = LocationsApi()

                val scope = KTP.openCamelScope()
                scope.inject(locationsApi)

                return locationsApi
            }
        })

    }
}
