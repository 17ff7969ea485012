/*
 * Declares the suspend Retrofit calls to the user service: fetching details by user id, requesting
 * a password-reset email and sending a verification email. Each returns the raw Response, so
 * callers check status codes and bodies themselves. The verification call fills the caller-id and
 * request-id headers by default from the companion's AppInfo and a fresh UUID.
 */
package com.elnodor.android.camel.user.network

import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.user.model.UserDetails
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import toothpick.ktp.delegate.EagerDelegateProvider

interface UserApi {
    @GET("api/user/v2/details/")
    suspend fun getUserDetails(@Query("userId") userId: String): Response<UserDetails>

    @POST("api/user/reset-password-email")
    suspend fun resetPassword(@Body forgotPasswordRequestBody: ForgotPasswordRequestBody): Response<Void?>

    @POST("api/user/external/v2/sendVerificationEmail")
    suspend fun sendVerificationEmail(
        @Body emailVerificationRequestBody: EmailVerificationRequestBody,
        @Header("x-authenticated-user-uuid") userUuid: String,
        @Header("x-http-caller-id") callerId: String = appInfo.getClientName(),
        @Header("x-http-request-id") requestId: String = UUID.randomUUID().toString()
    ): Response<Void?>

    companion object {
        // Supplied through a Toothpick delegate and shared by all calls; it provides the default
        // caller-id header.
        private val appInfo: AppInfo by EagerDelegateProvider(AppInfo::class.java)
    }
}
