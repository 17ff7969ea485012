/*
 * Toothpick module binding AuthApi and CamelAuth to providers. AuthApi is built as a network
 * adapter from the injected CamelNetwork.
 */
package com.elnodor.android.camel.auth

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.network.CamelNetwork
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class AuthModule: Module() {
    private val network by EagerDelegateProvider(CamelNetwork::class.java)

    init {
        bind(AuthApi::class.java).toProviderInstance(Provider { network.createNetworkAdapter(AuthApi::class.java) })
        bind(CamelAuth::class.java).toProviderInstance(Provider {
            CamelAuth().also {
                // Each new CamelAuth has its members injected from the scope that openCamelScope
                // returns before it is handed out.
                KTP.openCamelScope().inject(it)
            }
        })
    }
}
