/*
 * Registers Toothpick providers for the repository and the API class; each provider call builds a
 * new instance and injects it from the camel scope so its eager delegates resolve.
 */
package com.elnodor.android.camel.ssurgolayer

import com.elnodor.android.camel.extensions.openCamelScope
import toothpick.config.Module
import toothpick.ktp.KTP

class SsurgoLayerModule : Module() {

    init {
        bind(SsurgoLayersRepository::class.java).toProviderInstance {
            SsurgoLayersRepository().also { ssurgoLayersRepository ->
                KTP.openCamelScope().inject(ssurgoLayersRepository)
            }
        }

        bind(SsurgoLayerApi::class.java).toProviderInstance {
            SsurgoLayerApi().also { ssurgoLayerApi ->
                KTP.openCamelScope().inject(ssurgoLayerApi)
            }
        }
    }

}
