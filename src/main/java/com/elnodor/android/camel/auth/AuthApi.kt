package com.elnodor.android.camel.auth

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Will describe functions dedicated to make network calls related to authorization and authentication
 */
interface AuthApi {

    /**
     * authKey is sent unchanged as the Authorization header; each formBody entry becomes one form
     * field.
     */
    @FormUrlEncoded
    @POST("api/oauth/token")
    fun login(@Header("Authorization") authKey: String,
              @FieldMap formBody: Map<String, String>): Call<AuthResponse>
}
