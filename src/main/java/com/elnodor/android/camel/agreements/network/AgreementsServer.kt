/*
 * Suspending Retrofit endpoints for user agreements: read acceptance status, post an acceptance
 * for a user id, fetch EULA or privacy-policy details by country code, and stream a file from any
 * URL. Each returns a Response, so callers must check the HTTP status themselves.
 */
package com.elnodor.android.camel.agreements.network

import com.elnodor.android.camel.agreements.model.AgreementDetails
import com.elnodor.android.camel.agreements.model.AgreementsRequest
import com.elnodor.android.camel.agreements.model.AgreementsStatus
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AgreementsServer {

    @GET("/api/eula/v1/agreements")
    suspend fun getAgreementsStatus(): Response<AgreementsStatus>

    @POST("/api/eula/v1/agreements")
    suspend fun acceptAgreement(@Query("userId") userId: Long, @Body body: AgreementsRequest): Response<Void>

    @GET("/api/eula/v1/documents/eula")
    suspend fun getEulaDetails(@Query("countryCode") countryCode: String): Response<AgreementDetails>

    @GET("/api/eula/v1/documents/pp")
    suspend fun getPrivacyPolicyDetails(@Query("countryCode") countryCode: String): Response<AgreementDetails>

    @Streaming
    @GET
    suspend fun getFile(@Url url: String): Response<ResponseBody>
}
