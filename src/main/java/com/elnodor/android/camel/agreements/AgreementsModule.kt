/*
 * Toothpick module that binds the agreements server adapter, the agreements repository and a named
 * SharedPreferences instance, each built by a provider when it is requested. The application and
 * network objects come from the delegate properties and are read only inside those providers.
 */
package com.elnodor.android.camel.agreements

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.elnodor.android.camel.agreements.network.AgreementsServer
import com.elnodor.android.camel.agreements.repository.AgreementsRepository
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.network.CamelNetwork
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class AgreementsModule : Module() {

    private val application by EagerDelegateProvider(Application::class.java)
    private val network by EagerDelegateProvider(CamelNetwork::class.java)

    init {
        bind(AgreementsServer::class.java).toProviderInstance(Provider {
            network.createNetworkAdapter(AgreementsServer::class.java)
        })

        bind(AgreementsRepository::class.java).toProviderInstance(Provider {
            // The repository is created by hand and then injected from the scope returned by
            // openCamelScope, so its injected members are set before it is handed out.
            val repository = AgreementsRepository()
            KTP.openCamelScope().inject(repository)
            repository
        })

        // This string is both the binding name and the preferences file name, so consumers must
        // request SharedPreferences with this same name.
        val agreementsSharedPreferencesName = "agreementsSharedPreferences"
        bind(SharedPreferences::class.java).withName(agreementsSharedPreferencesName).toProviderInstance(Provider {
            application.getSharedPreferences(agreementsSharedPreferencesName, Context.MODE_PRIVATE)
        })
    }
}
