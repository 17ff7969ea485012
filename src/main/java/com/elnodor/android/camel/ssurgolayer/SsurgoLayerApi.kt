/*
 * Sends one GraphQL query for a field's SSURGO legend values through an injected Apollo client,
 * attaching headers built from the app info, and suspends until the response arrives. Any
 * exception thrown by the request is logged and turned into a null result.
 */
package com.elnodor.android.camel.ssurgolayer

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.legends.SsurgoLegendsValuesQuery
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.network.ApolloHeaders
import com.elnodor.android.camel.type.GeoZoneCollectionTypes

class SsurgoLayerApi {

    /**
     * All three delegates are resolved eagerly from the Toothpick scope when the instance is
     * injected, so their bindings must exist there first.
     */
    private val apolloClient: ApolloClient by toothpick.ktp.delegate.EagerDelegateProvider(
        ApolloClient::class.java
    )
    private val appInfo: AppInfo by toothpick.ktp.delegate.EagerDelegateProvider(AppInfo::class.java)

    private val apolloHeaders: ApolloHeaders by toothpick.ktp.delegate.EagerDelegateProvider(
        ApolloHeaders::class.java
    )

    @Throws
    suspend fun getSsurgoLegendsValues(
        fieldId: String,
        type: GeoZoneCollectionTypes
    )
            : Response<SsurgoLegendsValuesQuery.Data>? {

        val query = SsurgoLegendsValuesQuery.builder()
            .fieldId(fieldId)
            .type(type)
            .build()

        // A response that carries GraphQL errors is still returned; only thrown exceptions reach
        // the catch below.
        return try {
            apolloClient.query(query)
                .requestHeaders(apolloHeaders.getHeaders(appInfo))
                .toDeferred()
                .await()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Apollo ssurgo layer Client Query", e)
            return null
        }
    }

}
