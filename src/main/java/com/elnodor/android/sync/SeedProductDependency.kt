/*
 * Synchronizes seed-product reference data from the server into local Room tables, running at most
 * every 12 hours. The work lambda first downloads canonical crops from the last crop sync time.
 * Only if that succeeds does it fetch brands for every stored crop id, and then catalog products
 * for each crop's stored brands in groups of up to 100. Crop-level work runs on the IO dispatcher
 * in parallel chunks. Each downloaded record is stamped with the local time of the batch before
 * the DAO stores it.
 */
package com.elnodor.android.sync

import android.content.Context
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.pojos.ClimateServerDate
import com.elnodor.android.common.room.BrandDao
import com.elnodor.android.common.room.CanonicalCropDatumDao
import com.elnodor.android.common.room.CatalogProductDatumDao
import com.elnodor.android.common.room.SeedCustomProductsDao
import com.elnodor.android.seedproduct.SeedProducts
import com.elnodor.android.seedproduct.pojos.v3.BrandUuids
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropDatum
import com.elnodor.android.seedproduct.pojos.v3.CatalogProductDatum
import com.elnodor.android.seedproduct.rest.v3.SeedProductRestClient
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.Transient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import retrofit2.HttpException
import retrofit2.Response

// Synchronizes at most every 12 hours.
class SeedProductDependency : AbstractDependency("seed_product", HOURS_12) {

    data class BrandSyncData(val brandUuid: String?, val name: String?)

    /**
     * The DAO and REST fields are injected and marked transient so they stay out of any serialized
     * form of the dependency; all five must be injected before work runs, or the lateinit access
     * throws.
     */
    @Inject
    @Transient
    lateinit var brandDao: BrandDao

    @Inject
    @Transient
    lateinit var canonicalCropDatumDao: CanonicalCropDatumDao

    @Inject
    @Transient
    lateinit var catalogProductDatumDao: CatalogProductDatumDao

    @Inject
    @Transient
    lateinit var restAdapter: SeedProductRestClient.Apis

    @Inject
    @Transient
    lateinit var seedCustomProductsDao: SeedCustomProductsDao

    /**
     * Crops are synced first because brands and catalog products are both looked up by the crop
     * ids stored here. The lambda returns true on both paths, so a failed crop download skips the
     * brand and product sync without reporting failure.
     */
    override val work: suspend CoroutineScope.(Context) -> Boolean = { context ->
        val formattedUpdateDate = canonicalCropDatumDao.getLastSyncTime()
        val result = downloadCrops(ClimateServerDate(formattedUpdateDate))
        if (!result) {
            // Localization is refreshed even when the crop download failed, using whatever data is
            // already stored.
            SeedProducts.updateLocalization(context)
            true
        } else {
            // downloadBrands always returns true, so the catalog sync runs whenever the crop sync
            // succeeded.
            if (downloadBrands(this)) {
                downloadSeedCatalogProducts(this)
            }
            SeedProducts.updateLocalization(context)
            true
        }
    }


    /**
     * Downloads the canonical crop data from the server and saves it into the local database.
     * Entries that the server marks as deleted are deleted from the local database.
     * @param formattedUpdateDate The date to synchronize from
     * @return Whether the sync succeeded or not
     */
    private fun downloadCrops(formattedUpdateDate: ClimateServerDate): Boolean {
        try {
            val call = restAdapter.getCanonicalCrops(formattedUpdateDate)
            val response = call.execute()
            // A 304 counts as success; with no usable body, nothing is stored and the method still
            // returns true.
            if (!isResponseSuccessful(response)) {
                Log.e(LOG_TAG, "Service down or retrofit error - canonical crop data " + response.message())
                return false
            }
            val responseBody = response.body()
            if (responseBody != null) {
                val insertUpdateDatum = ArrayList<CanonicalCropDatum>()
                val deleteDatum = ArrayList<CanonicalCropDatum>()
                // Every record in one response gets the same local timestamp, taken once before
                // the loop.
                val currentDate = Date()
                val localModifiedDate = currentDate.time
                // Null entries are skipped; each other entry goes to exactly one of the two lists
                // according to its deleted flag.
                for (i in 0 until responseBody.data.size) {
                    val datum = responseBody.data[i]
                    if (datum != null) {
                        if (datum.isDeleted) {
                            deleteDatum.add(datum)
                        } else {
                            insertUpdateDatum.add(datum)
                        }
                        datum.localModifiedDate = localModifiedDate
                    }
                }

                // The inserts and deletes are handed to the DAO together in one call.
                canonicalCropDatumDao.insertDelete(insertUpdateDatum, deleteDatum)
            }
        } catch (e: HttpException) {
            Log.e(LOG_TAG, "Service down or retrofit error - canonical crop data", e)
            return false
        } catch (e: Exception) {
            Log.e(LOG_TAG, "threw an exception parsing or inserting canonical crops data", e)
            return false
        }


        return true
    }


    // Runs block for every crop on the IO dispatcher, in parallel chunks sized by the processor count.
    private suspend inline fun iterateList(
        scope: CoroutineScope,
        cropList: List<String>,
        crossinline block: suspend (String) -> Unit
    ): Boolean {
        // The chunk size is the processor count minus 3, but never below 3. For example, 8
        // processors give chunks of 5 crops, while 4 processors give chunks of 3.
        val maxThreads = Math.max(3, Runtime.getRuntime().availableProcessors() - 3)
        val chunkList: List<List<String>> = cropList.chunked(maxThreads)
        val results = mutableListOf<List<Unit>>()
        // Chunks run one after another: a chunk's coroutines run in parallel, but the next chunk
        // starts only after awaitAll returns. If a block throws, awaitAll rethrows that failure
        // and the remaining chunks are skipped.
        for (requestList in chunkList) {
            results += requestList.map { scope.async(CamelDispatchers.IO) { block(it) } }.awaitAll()
        }
        // The collected results are never read, and the method returns true whenever no block
        // throws.
        return true
    }

    /**
     * Downloads the brands of every canonical crop from the server
     * and saves them into the local database.
     */
    @VisibleForTesting
    internal suspend fun downloadBrands(scope: CoroutineScope): Boolean {
        // The crop ids come from the canonical crop table filled by downloadCrops, so this must
        // run after it.
        val cropList = canonicalCropDatumDao.getListOfIds()
        iterateList(scope, cropList) { crop ->
            val lastSyncDate = brandDao.getLastSyncTimeForCrop(crop) - MILLISECONDS_IN_A_DAY
            val formattedUpdateDate = ClimateServerDate(lastSyncDate)
            syncBrands(crop, formattedUpdateDate)
        }
        return true
    }


    /**
     * Downloads the brands of one crop from the server
     * and saves them into the local database.
     */
    @VisibleForTesting
    internal suspend fun syncBrands(cropUuid: String, lastSyncParam: ClimateServerDate) {
        // Failures are only logged and never reported to the caller, so one crop's failed brand
        // request does not stop the other crops.
        try {
            val call = restAdapter.getBrands(cropUuid, ANY, lastSyncParam)
            val response = call.execute()

            if (!isResponseSuccessful(response)) {
                Log.d(LOG_TAG,"threw an exception trying to get the list of brands from the seed product server " + response.message())
            } else {
                val brandResult = response.body()
                if (brandResult != null) {
                    val brandList = brandResult.data
                    if (brandList != null) {
                        val currentDate = Date()
                        val localModifiedDate = currentDate.time

                        // Each brand is tagged with the crop it was requested for, plus its
                        // combined crop and brand ids, before it is inserted.
                        for (i in brandList.indices) {
                            brandList[i].apply {
                                brandList[i].cropUuid = cropUuid
                                brandList[i].setCropAndBrandUuids(cropUuid, brandList[i].brandUuid)
                                brandList[i].localModifiedDate = localModifiedDate
                            }
                        }

                        brandDao.insert(brandList)
                    }
                }
            }

        } catch (e: Exception) {
            Log.d(LOG_TAG,"threw an exception trying to get the list of brands from the seed product server", e)
        }
    }

    /**
     * Downloads the seed-product catalog data of every canonical crop from the server
     * and saves it into the local database.
     * Entries that the server marks as deleted are deleted from the local database.
     */
    @VisibleForTesting
    internal suspend fun downloadSeedCatalogProducts(scope: CoroutineScope): Boolean {
        val cropList = canonicalCropDatumDao.getListOfIds()
        // Any failed group for any crop turns the overall result false, but the remaining groups
        // and crops still run.
        var success = true
        iterateList(scope, cropList) { crop ->
            var brandSyncTime: Date? = null

            // Brands come from the table that downloadBrands fills. Brands with a null uuid are
            // skipped, and the loop stops early once the scope is no longer active.
            val brandsForCrop = brandDao.getBrandsForCrop(crop) ?: emptyList()
            var brandUuidList = mutableListOf<String>()
            var brandNameList = mutableListOf<String?>()
            var j = 0
            // The two lists grow in step, so the name at index j always belongs to the uuid at
            // index j. syncSeedCatalogProducts relies on this pairing.
            while (j < brandsForCrop.size && scope.isActive) {
                val brandId = brandsForCrop[j].brandUuid
                if (brandId != null) {
                    val lastSyncDate = catalogProductDatumDao.getLastSyncTimeForCropAndBrand(crop, brandId)

                    // brandSyncTime becomes the earliest sync time of any brand in the current
                    // group and is reset between groups. A brand with no stored products sets it
                    // to Date(0), which requests the full catalog.
                    val brandDate = lastSyncDate ?: Date(0)
                    if (brandSyncTime == null || brandDate.before(brandSyncTime)) {
                        brandSyncTime = brandDate
                    }


                    brandUuidList.add(brandId)
                    brandNameList.add(brandsForCrop[j].name)

                    // do a group sync of up to 100 brandUuids
                    if (brandUuidList.size >= MAX_BRAND_UUID) {
                        val formattedUpdateDate = ClimateServerDate(brandSyncTime ?: Date(0))
                        val result = syncSeedCatalogProducts(crop, brandUuidList, brandNameList, formattedUpdateDate)
                        if (!result) {
                            success = false
                        }
                        // New lists are created rather than cleared, so the lists handed to the
                        // finished request are not changed afterwards.
                        brandUuidList = mutableListOf()
                        brandNameList = mutableListOf()
                        brandSyncTime = null
                    }
                }
                j++
            }

            // sync the brands left over from the last incomplete group
            if (brandUuidList.isNotEmpty() && scope.isActive) {
                val result = syncSeedCatalogProducts(crop, brandUuidList, brandNameList, ClimateServerDate(brandSyncTime ?: Date(0)))
                if (!result) {
                    success = false
                }
            }
        }

        // Because iterateList returns only after every chunk is done, this value reflects all
        // groups of all crops.
        return success
    }

    /**
     * Downloads the seed-product catalog data of the given brands of one crop from the server
     * and saves it into the local database.
     * Entries that the server marks as deleted are deleted from the local database.
     */
    @VisibleForTesting
    internal suspend fun syncSeedCatalogProducts(
        cropUuid: String,
        brandUuidList: MutableList<String>,
        brandNameList: MutableList<String?>,
        lastSyncParam: ClimateServerDate
    ): Boolean {
        try {

            // The request uses the earliest sync time in the group, so no brand in the group
            // misses an update, while brands synced more recently may receive data they already
            // have.
            val call = restAdapter.getProductsByBrands(cropUuid, lastSyncParam, BrandUuids(brandUuidList))

            val response = call.execute()

            // A non-successful response is only logged and still returns true; only exceptions
            // produce false.
            if (!isResponseSuccessful(response)) {
                Log.i(LOG_TAG,"failed to synchronize products by brands ${response.message()}")
            } else {
                val responseBody = response.body()
                if (responseBody != null) {

                    // An empty or missing data list writes nothing and still counts as success.
                    if (responseBody.data != null && !responseBody.data.isEmpty()) {

                        val insertUpdateDatum = ArrayList<CatalogProductDatum>()
                        val deleteDatum = ArrayList<CatalogProductDatum>()

                        val currentDate = Date()
                        val localModifiedDate = currentDate.time
                        for (i in 0 until responseBody.data.size) {
                            val datum = responseBody.data[i]
                            if (datum != null) {
                                if (datum.isDeleted) {
                                    deleteDatum.add(datum)
                                } else {
                                    insertUpdateDatum.add(datum)
                                }
                                datum.localModifiedDate = localModifiedDate
                            }
                        }


                        // A failure while mapping or storing the data is logged and reported as
                        // false. Other exceptions from the request are caught by the outer
                        // handlers and also reported as false.
                        try {
                            for (i in 0 until insertUpdateDatum.size) {
                                for (j in 0 until brandUuidList.size) {
                                    // Each product's brand name is filled in by finding its uuid
                                    // in the parallel lists. Products whose uuid is not in the
                                    // group keep the name they came with.
                                    if (insertUpdateDatum[i].brandUuid == brandUuidList[j]) {
                                        insertUpdateDatum[i].brandName = brandNameList[j]
                                        break
                                    }
                                }

                                // A missing country list is replaced with an empty one before the
                                // records are stored.
                                if (insertUpdateDatum[i].countryCodes == null) {
                                    insertUpdateDatum[i].countryCodes = ArrayList()
                                }
                            }

                            catalogProductDatumDao.insertDelete(insertUpdateDatum, deleteDatum)
                        } catch (e: Exception) {
                            Log.e(LOG_TAG,"threw an exception inserting the seed-product catalog data", e)
                            return false
                        }

                    }
                }
            }
        } catch (e: HttpException) {
            Log.e(LOG_TAG,"failed to synchronize products by brand names", e)
            return false
        } catch (e: IOException) {
            Log.e(LOG_TAG, "failed to synchronize products by brand names", e)
            return false
        } catch (e: Exception) {
            Log.e(LOG_TAG, "failed to synchronize products by brand names", e)
            return false
        }

        return true
    }


    /**
     * The reified parameter has no effect here. Any 2xx status or 304 Not Modified is treated as
     * success by every download in this class.
     */
    private inline fun <reified T> isResponseSuccessful(response: Response<T>) = response.isSuccessful || response.code() == 304

    companion object {
        /**
         * Passed as the second argument of every brand request.
         */
        private const val ANY = "any"
        /**
         * This is the largest number of brand uuids sent in one catalog request.
         */
        private const val MAX_BRAND_UUID = 100
        /**
         * 86,400,000 fits in an Int. Subtracting it from the Long sync time produces a Long.
         */
        private const val MILLISECONDS_IN_A_DAY = 1000 * 60 * 60 * 24
    }
}
