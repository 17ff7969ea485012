/*
 * Retrofit interface for fetching a user's details by id and asking the server to send a
 * verification email. A static factory builds it from the shared default builder. Each returned
 * Call sends nothing until it is executed or enqueued.
 */
package com.elnodor.android.eva.rest

import android.content.Context
import com.elnodor.android.auth.pojos.AuthUser
import com.elnodor.android.auth.pojos.EmailVerificationBody
import com.elnodor.android.common.net.Retrofit2BuilderUtil
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UserRestServer {

    @GET("/api/user/v2/details")
    fun getUser(
            @Query(value = "userId") userId: Long
    ): Call<AuthUser>

    /**
     * Returns Call<Void> because no response body is read, so callers can judge success only from
     * the response status. The three header values are sent exactly as passed.
     */
    @POST("/api/user/external/v2/sendVerificationEmail")
    fun sendVerificationEmail(
            @Body emailVerificationBody: EmailVerificationBody,
            @Header("x-authenticated-user-uuid") userUuid: String,
            @Header("x-http-caller-id") callerId: String,
            @Header("x-http-request-id") requestId: String
    ): Call<Void>

    object Builder {
        @JvmStatic
        fun getApis(context: Context): UserRestServer =
                Retrofit2BuilderUtil.createDefaultBuilder(context)
                        .build()
                        .create(UserRestServer::class.java)
    }
}
