/*
 * Retrofit declarations for the agreement service. They fetch the EULA and privacy policy for a
 * country code, list the user's agreements, and post a new agreement for a user id. Each method
 * returns an unexecuted Call that the caller must execute or enqueue. A null userId leaves that
 * query parameter out of the request.
 */
package com.elnodor.growers.android.rest

import com.elnodor.growers.android.models.AgreementRequest
import com.elnodor.growers.android.models.AgreementsResponse
import com.elnodor.growers.android.models.Eula
import com.elnodor.growers.android.models.PrivacyPolicy

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EulaServer {

    @GET("/api/eula/v1/documents/eula")
    fun getEula(@Query("countryCode") countryCode: String): Call<Eula>

    @GET("/api/eula/v1/documents/pp")
    fun getPrivacyPolicy(@Query("countryCode") countryCode: String): Call<PrivacyPolicy>

    @GET("/api/eula/v1/agreements")
    fun getAgreements(): Call<AgreementsResponse>

    @POST("/api/eula/v1/agreements")
    fun postAgreement(
        @Query("userId") userId: Long?,
        @Body agreementRequest: AgreementRequest
    ): Call<ResponseBody>


}
