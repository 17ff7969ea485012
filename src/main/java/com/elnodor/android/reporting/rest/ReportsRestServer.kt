/*
 * Creates the Retrofit API for the reports endpoints. On first use of the object, init opens the
 * camel Toothpick scope and injects camelNetwork. getApis then builds an adapter with
 * ClimateNetwork3's authenticated HTTP client.
 */
package com.elnodor.android.reporting.rest

import android.content.Context

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.network.CamelNetwork
import com.elnodor.android.climatehttp.ClimateNetwork3

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

object ReportsRestServer {

    @JvmStatic
    fun getApis(context: Context): Apis =
            camelNetwork.createOpusNetworkAdapter(Apis::class.java, ClimateNetwork3.getInstance().getAuthHttpClient(context))

    // The delegate has to exist before the scope injects into this object
    private val camelNetwork: CamelNetwork by EagerDelegateProvider(CamelNetwork::class.java)

    init {
        KTP.openCamelScope().inject(this)
    }


    /**
     * Both endpoints return a raw ResponseBody Call, which the caller must execute or enqueue and
     * then read.
     */
    interface Apis {

        @POST("/v1/reports/yield-analysis")
        fun getYieldAnalysisReport(@Body body: YieldAnalysisReportRequest): Call<ResponseBody>

        @POST("/v1/reports/maps")
        fun getMapsReport(@Body body: MapsReportRequest): Call<ResponseBody>

    }

}
