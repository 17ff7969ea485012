/*
 * Binds the legend repository and API to providers that construct a new instance on each call and
 * inject it from the camel scope before handing it out.
 */
package com.elnodor.android.camel.maplayers

import com.elnodor.android.camel.extensions.openCamelScope
import toothpick.config.Module
import toothpick.ktp.KTP
import javax.inject.Provider

class MapLayerLegendsModule : Module() {
	init {
		bind(MapLayerLegendsRepository::class.java).toProviderInstance(Provider {
			MapLayerLegendsRepository().apply {
				KTP.openCamelScope().inject(this)
			}
		})
		bind(MapLayerLegendsApi::class.java).toProviderInstance(Provider {
			MapLayerLegendsApi().apply {
				KTP.openCamelScope().inject(this)
			}
		})
	}
}
