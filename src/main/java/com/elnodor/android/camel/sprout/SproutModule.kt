/*
 * Binds SproutRepository and SproutApi to providers. Each provider builds a new instance and
 * injects it from the camel scope, so its injected fields are set before use.
 */
package com.elnodor.android.camel.sprout

import com.elnodor.android.camel.extensions.openCamelScope
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.KTP

class SproutModule : Module() {
    init {
        bind(SproutRepository::class.java).toProviderInstance(Provider {
            SproutRepository().apply {
                KTP.openCamelScope().inject(this)
            }
        })

        bind(SproutApi::class.java).toProviderInstance(Provider {
            SproutApi().apply {
                KTP.openCamelScope().inject(this)
            }
        })
    }
}
