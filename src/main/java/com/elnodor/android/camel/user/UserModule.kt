/*
 * Registers Toothpick bindings for the user feature. UserApi instances are built by the camel
 * network adapter, and UserRepository instances are created and then have their dependencies
 * injected from the camel scope.
 */
package com.elnodor.android.camel.user

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.network.CamelNetwork
import com.elnodor.android.camel.user.network.UserApi
import com.elnodor.android.camel.user.repository.UserRepository
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class UserModule : Module() {
    /**
     * This is read only inside the UserApi provider below, not while the init block runs.
     */
    private val camelNetwork: CamelNetwork by EagerDelegateProvider(CamelNetwork::class.java)

    init {
        KTP.openCamelScope().inject(UserApi.Companion)

        bind(UserApi::class.java).toProviderInstance(Provider {
            camelNetwork.createNetworkAdapter(UserApi::class.java)
        })

        // Each provider call builds a new repository and injects it before returning it.
        bind(UserRepository::class.java).toProviderInstance(Provider {
            val userRepository = UserRepository()
            KTP.openCamelScope().inject(userRepository)
            userRepository
        })
    }
}
