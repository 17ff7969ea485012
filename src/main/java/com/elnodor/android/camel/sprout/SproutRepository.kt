/*
 * Fetches seed products, brands and crops from the injected SproutApi, creates custom seed
 * products through it, and exposes stored seed products from SeedProductDao as a paging source.
 * Each API response is turned into Room entities by private converters, which read the nested,
 * nullable response step by step. Nothing here writes to the DAO: fetched or created entities are
 * only returned to the caller.
 */
package com.elnodor.android.camel.sprout

import androidx.paging.DataSource
import com.elnodor.android.camel.sprout.daos.SeedProductDao
import com.elnodor.android.camel.sprout.entities.Brand
import com.elnodor.android.camel.sprout.entities.Crop
import com.elnodor.android.camel.sprout.entities.SeedProduct
import com.elnodor.android.camel.type.BreedingMethod
import com.elnodor.android.camel.type.DataLegitimacy
import com.elnodor.android.camel.type.ItemStatus
import com.elnodor.android.camel.type.ValueUnitInt
import toothpick.ktp.delegate.inject

class SproutRepository {
    private val sproutApi by inject<SproutApi>()
    private val seedProductDao by inject<SeedProductDao>()


    /**
     * Returns three lists that are never null. If the result, its data or any nested level is
     * null, the matching list stays empty rather than failing. Seed products and brands come from
     * seedsDomain, while crops come from the separate referenceDomain.
     */
    suspend fun fetchAllSproutData(): Triple<MutableList<SeedProduct>, MutableList<Brand>, MutableList<Crop>> {
        val seedProducts = mutableListOf<SeedProduct>()
        val brands = mutableListOf<Brand>()
        val crops = mutableListOf<Crop>()

        val apiResult = sproutApi.getSproutData()
        val seedsDomain: SproutQuery.SeedsDomain? = apiResult?.data()?.seedsDomain()

        seedsDomain?.run {
            seedProductList()?.run {
                // map is used only to add each converted item. Its resulting list is discarded, so
                // order matches the response order.
                seedProduct()?.map {
                    seedProducts.add(
                        convertSeedProductsToRoomEntity(it)
                    )
                }
            }
        }
        seedsDomain?.run {
            brandList()?.run {
                brand()?.map {
                    brands.add(
                        convertBrandToRoomEntity(it)
                    )
                }
            }
        }

        // Read on its own, so a missing referenceDomain empties only the crop list and leaves the
        // seed and brand lists as fetched.
        val referenceDomain: SproutQuery.ReferenceDomain? = apiResult?.data()?.run {
            referenceDomain()
        }

        referenceDomain?.run {
            cropList()?.run {
                crop()?.map {
                    crops.add(
                        convertCropToRoomEntity(it)
                    )
                }
            }
        }

        return Triple(seedProducts, brands, crops)
    }

    /**
     * Returns the new product as a Room entity, or null when the response has no
     * createSeedProduct.
     */
    suspend fun createCustomSeedProduct(params: CustomSeedProductParams): SeedProduct? {
        var createdSeedProduct: SeedProduct? = null

        // Arguments are passed by position, so their order here must match postSeedProduct's
        // parameter order.
        val apiResult = sproutApi.postSeedProduct(
            params.name,
            params.cropId,
            params.breedingMethod,
            params.relativeMaturityMethod,
            params.relativeMaturity,
            params.brandId,
            params.traitIds,
            params.treatmentIds,
            params.itemStatus,
            params.tenantId,
            params.dataLegitimacy
        )

        // A missing payload gives null, which ends in a null return rather than an exception.
        val dataResult = apiResult?.data()

        dataResult?.seedsDomain()?.createSeedProduct()?.run {
            createdSeedProduct = convertCreateSeedProductToRoomEntity(this)
        }

        return createdSeedProduct
    }

    /**
     * Only name and cropId must be given. Every other field defaults to null and is passed to the
     * API as null.
     */
    data class CustomSeedProductParams(
        val name: String,
        val cropId: String,
        val breedingMethod: BreedingMethod? = null,
        val relativeMaturityMethod: String? = null,
        val relativeMaturity: ValueUnitInt? = null,
        val brandId: String? = null,
        val traitIds: List<String>? = null,
        val treatmentIds: List<String>? = null,
        val itemStatus: ItemStatus? = null,
        val tenantId: String? = null,
        val dataLegitimacy: DataLegitimacy? = null
    )

    /**
     * Pages come from the local database through the DAO, not from the API, so they show only what
     * has already been stored.
     */
    fun getSeedProductsAsPagedList(): DataSource.Factory<Int, com.elnodor.android.camel.sprout.entities.SeedProduct> =
        seedProductDao.getAllDataSource()

    /**
     * relativeMaturity may be null, giving a null value. Otherwise only its v is kept and its unit
     * is dropped. Status and legitimacy are stored through rawValue(), not as their typed values.
     */
    private fun convertSeedProductsToRoomEntity(data: SproutQuery.SeedProduct) =
        data.run {
            SeedProduct(
                id(),
                name(),
                cropId(),
                brandId(),
                createdAt(),
                updatedAt(),
                tenantId(),
                relativeMaturity()?.run { v },
                relativeMaturityMethod().toString(),
                itemStatus().rawValue(),
                dataLegitimacy().rawValue()
            )
        }

    private fun convertBrandToRoomEntity(data: SproutQuery.Brand) =
        data.run {
            Brand(
                id(),
                name(),
                createdAt(),
                updatedAt(),
                itemStatus().rawValue(),
                dataLegitimacy().rawValue()
            )
        }

    private fun convertCropToRoomEntity(data: SproutQuery.Crop) =
        data.run {
            Crop(id(), name(), createdAt(), updatedAt(), itemStatus().rawValue(), dataLegitimacy().rawValue())
        }

    /**
     * Mirrors convertSeedProductsToRoomEntity field for field for the mutation's response type.
     * Argument order must stay the same in both, because SeedProduct takes them by position.
     */
    private fun convertCreateSeedProductToRoomEntity(data: PostSeedProductMutation.CreateSeedProduct) =
        data.run {
            SeedProduct(
                id(),
                name(),
                cropId(),
                brandId(),
                createdAt(),
                updatedAt(),
                tenantId(),
                relativeMaturity()?.run { v },
                relativeMaturityMethod().toString(),
                itemStatus().rawValue(),
                dataLegitimacy().rawValue()
            )
        }
}
