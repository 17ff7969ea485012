/*
 * Wraps two GraphQL calls on a shared Apollo client: a query for sprout data and a mutation that
 * creates a seed product. Both attach headers built from the app info, suspend until the deferred
 * result completes, and turn any thrown exception into a logged null. Callers must therefore treat
 * null as a failed call, which is separate from a response that carries GraphQL errors. The
 * client, app info and header fields are filled by injection, which must happen before either
 * method is called.
 */
package com.elnodor.android.camel.sprout

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.network.ApolloHeaders
import com.elnodor.android.camel.type.BreedingMethod
import com.elnodor.android.camel.type.DataLegitimacy
import com.elnodor.android.camel.type.ItemStatus
import com.elnodor.android.camel.type.PostSeedProductInputs
import com.elnodor.android.camel.type.ValueUnitInt
import com.apollographql.apollo.api.Response
import toothpick.ktp.delegate.EagerDelegateProvider

class SproutApi {
    companion object {
        private val TAG = SproutApi::class.java.simpleName
    }

    /**
     * Resolved by Toothpick when this instance is injected, as SproutModule does right after
     * construction.
     */
    private val apolloClient: ApolloClient by EagerDelegateProvider(ApolloClient::class.java)
    private val appInfo: AppInfo by EagerDelegateProvider(AppInfo::class.java)
    private val apolloHeaders: ApolloHeaders by EagerDelegateProvider(ApolloHeaders::class.java)

    suspend fun getSproutData(): Response<SproutQuery.Data>? {
        return try {
            // getHeaders is called on each request, so header values reflect the current app info
            // rather than a cached copy.
            apolloClient.query(SproutQuery.builder().build()).requestHeaders(
                apolloHeaders.getHeaders(appInfo)
            ).toDeferred().await()
        } catch (e: Exception) {
            Log.e(TAG, "Apollo Sprout Query", e)
            null
        }
    }

    suspend fun postSeedProduct(
        name: String?,
        cropId: String?,
        breedingMethod: BreedingMethod?,
        relativeMaturityMethod: String?,
        relativeMaturity: ValueUnitInt?,
        brandId: String?,
        traitIds: List<String>?,
        treatmentIds: List<String>?,
        itemStatus: ItemStatus?,
        tenantId: String?,
        dataLegitimacy: DataLegitimacy?
    ): Response<PostSeedProductMutation.Data>? {
        // name and cropId are always passed, even when null. Each later field is set only when its
        // argument is non-null, so a null argument leaves that field unset on the builder rather
        // than explicitly null.
        val inputsBuilder = PostSeedProductInputs.builder()
            .name(name)
            .cropId(cropId)
        if (breedingMethod != null) {
            inputsBuilder.breedingMethod(breedingMethod)
        }
        if (relativeMaturityMethod != null) {
            inputsBuilder.relativeMaturityMethod(relativeMaturityMethod)
        }
        if (relativeMaturity != null) {
            inputsBuilder.relativeMaturity(relativeMaturity)
        }
        if (brandId != null) {
            inputsBuilder.brandId(brandId)
        }
        if (traitIds != null) {
            inputsBuilder.traitIds(traitIds)
        }
        if (treatmentIds != null) {
            inputsBuilder.treatmentIds(treatmentIds)
        }
        if (itemStatus != null) {
            inputsBuilder.itemStatus(itemStatus)
        }
        if (tenantId != null) {
            inputsBuilder.tenantId(tenantId)
        }
        if (dataLegitimacy != null) {
            inputsBuilder.dataLegitimacy(dataLegitimacy)
        }
        // inputsBuilder.build() runs inside the try, so an exception from building the inputs is
        // also logged and returned as null.
        return try {
            apolloClient.mutate(
                PostSeedProductMutation(inputsBuilder.build())
            ).requestHeaders(
                apolloHeaders.getHeaders(appInfo)
            ).toDeferred().await()
        } catch (e: Exception) {
            Log.e(TAG, "Apollo Create SeedProduct Mutation", e)
            null
        }
    }
}
