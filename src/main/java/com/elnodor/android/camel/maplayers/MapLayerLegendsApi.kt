/*
 * Runs the planting and harvest legend GraphQL queries through an injected Apollo client,
 * attaching headers built from the injected app info, and suspends until the response arrives.
 * Both methods follow one pattern: build the query from field ID, season tag and layer type, await
 * it, and on any exception log it and return null rather than throw.
 */
package com.elnodor.android.camel.maplayers

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.legends.HarvestLegendsValuesQuery
import com.elnodor.android.camel.legends.PlantingLegendsValuesQuery
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.network.ApolloHeaders
import com.elnodor.android.camel.type.HarvestMapLayerTypes
import com.elnodor.android.camel.type.PlantingMapLayerTypes
import toothpick.ktp.delegate.inject

class MapLayerLegendsApi {

	/**
	 * These delegates are resolved only after a scope injects this instance, which the legends
	 * module does right after constructing it.
	 */
	private val apolloClient by inject<ApolloClient>()
	private val appInfo by inject<AppInfo>()
	private val apolloHeaders by inject<ApolloHeaders>()

	suspend fun getPlantingLegendValues(fieldId: String,
										seasonTag : String,
										type: PlantingMapLayerTypes): Response<PlantingLegendsValuesQuery.Data>? {

		val query = PlantingLegendsValuesQuery.builder()
						.fieldId(fieldId)
						.seasonTag(seasonTag)
						.type(type)
						.build()
		try {
			return apolloClient.query(query)
				.requestHeaders(apolloHeaders.getHeaders(appInfo))
				.toDeferred()
				.await()
		} catch (exception: Exception) {
			Log.e(LOG_TAG, "Apollo Planting Legend Client Query failed. Check Orchestration Layer or network logs.", exception)
		}
		// Reached only when the request threw, so null means no response at all.
		return null
	}

	suspend fun getHarvestLeyendValues(fieldId: String,
									   seasonTag : String,
									   type: HarvestMapLayerTypes) : Response<HarvestLegendsValuesQuery.Data>? {

		val query = HarvestLegendsValuesQuery.builder()
			.fieldId(fieldId)
			.seasonTag(seasonTag)
			.type(type)
			.build()
		try {
			return apolloClient.query(query)
			.requestHeaders(apolloHeaders.getHeaders(appInfo))
			.toDeferred()
			.await()
		} catch (exception: Exception) {
			Log.e(LOG_TAG, "Apollo Harvest legend values Query failed. Check Orchestration Layer or network logs", exception)
		}
		return null
	}
}
