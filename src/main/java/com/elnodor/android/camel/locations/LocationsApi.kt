package com.elnodor.android.camel.locations

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.ApolloClient
import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.network.ApolloHeaders
import toothpick.ktp.delegate.eagerInject

/**
 * Fetches locations through the Apollo GraphQL client,
 * sending the request headers built from the app info.
 */
class LocationsApi {

    companion object {
        private val TAG = LocationsApi::class.java.simpleName
    }

    private val apolloClient: ApolloClient by eagerInject()

    private val appInfo: AppInfo by eagerInject()

    private val apolloHeaders: ApolloHeaders by eagerInject()

    /**
     * Queries a page of locations starting at [nextToken]; returns null if the query fails.
     */
    suspend fun getLocations(nextToken: String?): Response<LocationQuery.Data>? {

        // Stays null unless await completes, so any failure returns null.
        var response: Response<LocationQuery.Data>? = null

        val query = LocationQuery.builder()
            .nextToken(nextToken)
            .build()

        // Any exception from building headers, querying or awaiting is logged and not rethrown.
        try {

            val deferred = apolloClient
                .query(query)
                .requestHeaders(apolloHeaders.getHeaders(appInfo))
                .toDeferred()

            response = deferred.await()

        } catch (e: Exception) {

            Log.e(TAG, "Apollo Locations Client Query", e)
        }

        return response
    }
}
