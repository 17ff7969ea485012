/*
 * Toothpick module that binds the application, auth config, logger and app info as fixed
 * instances. It builds the network client and Apollo headers through providers that inject them
 * from the camel scope.
 */
package com.elnodor.android.camel

import android.app.Application
import com.elnodor.android.camel.auth.AuthConfig
import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.log.Logger
import com.elnodor.android.camel.network.ApolloHeaders
import com.elnodor.android.camel.network.CamelNetwork
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.module

class CoreModule(
  application: Application,
  config: AuthConfig,
  logger: Logger,
  appInfo: AppInfo
) : Module() {
  init {
    bind(Application::class.java).toInstance(application)
    bind(AuthConfig::class.java).toInstance(config)
    // The network object is injected from a sub-scope keyed by CamelNetwork's class, where the
    // base and opus origin strings from resources are bound under the names "baseUrl" and
    // "opusUrl", so only that sub-scope sees them.
    bind(CamelNetwork::class.java).toProviderInstance {
      val network = CamelNetwork()
      KTP.openCamelScope()
        .openSubScope(CamelNetwork::class.java)
        .installModules(module {
          bind(String::class.java).withName("baseUrl")
            .toInstance(
              application.resources.getString(R.string.climate_api_origin)
            )
          bind(String::class.java).withName("opusUrl")
            .toInstance(
              application.resources.getString(R.string.climate_opus_origin)
            )
        })
        .inject(network)
      return@toProviderInstance network
    }
    bind(Logger::class.java).toInstance(logger)
    bind(AppInfo::class.java).toInstance(appInfo)
    bind(ApolloHeaders::class.java).toProviderInstance {
      val h = ApolloHeaders()
      KTP.openCamelScope().inject(h)
      return@toProviderInstance h
    }
  }
}
