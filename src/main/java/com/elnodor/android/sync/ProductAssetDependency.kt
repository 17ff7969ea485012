/*
 * Syncs product-asset data when the last successful run is old enough, or when no record of one
 * exists. It first sets a free-or-paid analytics user property from the subscription list. It then
 * downloads product features page by page into ProductAssetDao and finally stores the user's
 * country features. Each stage runs only after the previous one reports success. All page requests
 * run concurrently on the IO dispatcher and share one success flag.
 */
package com.elnodor.android.sync

import android.content.Context
import android.util.Log

import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.pojos.ClimateServerDate
import com.elnodor.android.common.room.ChunkDao
import com.elnodor.android.common.room.CountryFeaturesDao
import com.elnodor.android.common.room.ProductAssetDao
import com.elnodor.android.common.sync2.FieldUuidDeltaChunker
import com.elnodor.android.common.utils.Locales
import com.elnodor.android.productasset.models.FeatureQuery
import com.elnodor.android.productasset.models.Features
import com.elnodor.android.productasset.models.ProductAsset
import com.elnodor.android.productasset.rest.ProductAssetRestServer
import com.elnodor.android.productasset.utils.ProductAssetUtils
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ProductAssetDependency : AbstractDependency("product_asset") {
    @Inject
    lateinit var apis: ProductAssetRestServer.Apis

    @Inject
    lateinit var productAssetDao: ProductAssetDao

    @Inject
    lateinit var countryFeaturesDao: CountryFeaturesDao

    @Inject
    lateinit var chunkDao: ChunkDao

    /**
     * With no stored success stats, lastAttempt is null and shouldSync defaults to true. The
     * lambda returns true whether or not the stages succeed, so stage failures only stop the later
     * stages.
     */
    override val work: suspend CoroutineScope.(Context) -> Boolean = { context ->
            val stats = statsDao.queryLastSuccess(name)
            val lastAttempt: ClimateServerDate? = stats?.let { ClimateServerDate(it) }
            val shouldSync = lastAttempt?.let { ProductAssetUtils.isProductAssetSyncNeeded(it.date) } ?: true

            if (shouldSync) {
                if (syncSubscription(context)) {
                    if (syncProductAssets(this, context)) {
                        fetchCountryFeaturesData(context)
                    }
                }
            }

            true
        }


    /**
     * Returns false only on IOException. A null body leaves the analytics property untouched and
     * still returns true.
     */
    private fun syncSubscription(context: Context): Boolean {
        try {
            val savedTokens = AuthTokenHelper.getSavedAuthToken(context)
            // When no token is saved, the user id passed is null.
            val call = apis.getSubscriptions("android-pa", savedTokens?.user?.id?.toString())
            val response = call.execute()
            response?.body()?.let {
                if (it.subscriptions.isNotEmpty()) {
                    FirebaseAnalytics.getInstance(context).setUserProperty("free_or_paid", "paid")
                } else {
                    FirebaseAnalytics.getInstance(context).setUserProperty("free_or_paid", "free")
                }
            }
        } catch (e: IOException) {
            Log.e(LOG_TAG, "IOException: $e")
            return false
        }

        return true
    }

    private suspend fun syncProductAssets(scope: CoroutineScope, context: Context): Boolean {
        var success = true

        // The chunker is wrapped in CompositePager, which decides how many pages exist and which
        // uuids page i holds, with MAX_FIELDS_ONE_SYNC as its limit.
        val pager = FieldUuidDeltaChunker(chunkDao, "ProductAsset", "entityUuid", MAX_FIELDS_ONE_SYNC)
                .let { CompositePager(it) }

        // Fetch every page concurrently; any failure marks the whole sync as failed
        (0 until pager.pages)
                .map {
                    scope.async(CamelDispatchers.IO) {
                        try {
                            val query = FeatureQuery(pager.take(it))
                            val call = apis.getProductFeatures("android-pa", query)
                            val response = call.execute()
                            // Unsuccessful or null responses are turned into IOException so the
                            // catch below marks the sync as failed.
                            if (response?.isSuccessful != true) throw IOException("HTTP Response Code: " + response?.code())
                            val entity = response?.body()
                            productAssetDao.insert(getProductAssets(entity))
                        } catch (e: Exception) {
                            // Any exception, including a database insert error, lands here, and
                            // success is only ever set to false. Pages inserted before the failure
                            // stay in the database.
                            success = false
                        }
                    }
                }.awaitAll()

        // Read only after awaitAll, so every page coroutine has finished.
        return success
    }

    /**
     * Its Boolean result is not used by work.
     */
    private fun fetchCountryFeaturesData(context: Context): Boolean {
        return try {
            val call = apis.getCountryFeatures("android-pa", getUserCountryCode(context))
            val response = call.execute()
            val entity = response?.body()
            if (entity != null) {
                countryFeaturesDao.insert(entity)
                true
            } else {
                Log.e(LOG_TAG, "HTTP Response Code: " + response?.code())
                // A logout intent is sent only when the fetch fails and no country features are
                // stored locally, so earlier cached data keeps the user signed in.
                if (countryFeaturesDao.query() == null) {
                    AuthUtil.sendLogoutIntent(context)
                }
                false
            }
        } catch (e: IOException) {
            Log.e(LOG_TAG, "IOException: $e")
            false
        }
    }

    private fun getUserCountryCode(context: Context): String {
        return Locales.getUserCountryCode(context)
    }


    companion object {
        const val MAX_FIELDS_ONE_SYNC = 100

        @JvmStatic
        fun getProductAssets(features: Features?): List<ProductAsset> {
            val productAssets = mutableListOf<ProductAsset>()
            features?.let {
                it.entities?.forEach {
                    it?.let {
                        val pa = ProductAsset()
                        pa.entityUuid = it.entityUuid
                        it.features?.forEach {
                            it?.let { ProductAsset.AVAILABLE_FEATURES_MAP[it]?.set(pa) }
                        }
                        productAssets.add(pa)
                    }
                }
            }
            return productAssets
        }
    }
}
