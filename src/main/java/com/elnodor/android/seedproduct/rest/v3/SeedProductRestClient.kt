/*
 * Builds a Retrofit client for the seed-advisor v3 endpoints and declares four calls: brands for a
 * crop, custom products, canonical crops, and catalog products for chosen brands. Each call
 * returns a Call that does nothing until the caller runs it with execute or enqueue.
 */
package com.elnodor.android.seedproduct.rest.v3

import android.content.Context
import com.elnodor.android.common.gson.GsonBuilderUtils
import com.elnodor.android.common.net.Retrofit2BuilderUtil
import com.elnodor.android.common.pojos.ClimateServerDate
import com.elnodor.android.seedproduct.pojos.v3.BrandResult
import com.elnodor.android.seedproduct.pojos.v3.BrandUuids
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropDatum
import com.elnodor.android.seedproduct.pojos.v3.CatalogProductDatum
import com.elnodor.android.seedproduct.pojos.v3.DataResponse
import com.elnodor.android.seedproduct.pojos.v3.SeedCustomProducts
import com.google.gson.FieldNamingPolicy
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object SeedProductRestClient {

    /**
     * Each call builds and configures a new Retrofit instance, so callers that reuse the API
     * should keep the returned Apis object.
     */
    fun getApis(context: Context): Apis {
        // The dash naming policy makes Gson map a field such as cropUuid to the JSON key
        // crop-uuid, matching the dashed names the endpoints use.
        val retrofit = Retrofit2BuilderUtil.createDefaultBuilder(
            context,
            GsonBuilderUtils.getClimateBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES)
        ).build()

        return retrofit.create(Apis::class.java)
    }

    interface Apis {

        /**
         * Paths begin with a slash, so Retrofit resolves them from the host root and ignores any
         * path part of the base URL.
         */
        @GET("/api/seed-advisor/v3/brands/crop/{crop-uuid}")
        fun getBrands(
            @Path("crop-uuid") cropUuid: String,
            @Query("with-products-type") productsType: String,
            @Query("updated-since") updatedSince: ClimateServerDate
        ): Call<BrandResult>

        @GET("/api/seed-advisor/v3/products/custom/query")
        fun getCustomProducts(
            @Query("include-deleted") includeDeleted: Boolean
        ): Call<DataResponse<SeedCustomProducts>>

        @GET("/api/seed-advisor/v3/crops")
        fun getCanonicalCrops(
            @Query("updated-since") updatedSince: ClimateServerDate
        ): Call<DataResponse<CanonicalCropDatum>>

        /**
         * Although it is named like a getter, it is a POST: the brand UUIDs go in the request
         * body, and the crop and updated-since values go in the URL.
         */
        @POST("/api/seed-advisor/v3/products/crop/{crop-uuid}/query")
        fun getProductsByBrands(
            @Path("crop-uuid") cropUuid: String,
            @Query("updated-since") updatedSince: ClimateServerDate,
            @Body brandUuids: BrandUuids
        ): Call<DataResponse<CatalogProductDatum>>
    }
}
