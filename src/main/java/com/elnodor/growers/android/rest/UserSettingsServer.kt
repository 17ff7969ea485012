/*
 * Retrofit declarations that register or unregister a device for a user's notifications,
 * addressing each registration by user id and device id in the path.
 */
package com.elnodor.growers.android.rest

import com.elnodor.growers.android.models.UserSettingsRequest
import com.elnodor.growers.android.models.UserSettingsResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserSettingsServer {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @PUT("api/notifications/v1/devices/{user-id}/{uuid}")
    fun putDeviceRegistration(
        @Body req: UserSettingsRequest,
        @Path("user-id") userId: String,
        @Path("uuid") deviceId: String
    ): Call<UserSettingsResponse>

    @DELETE("api/notifications/v1/devices/{user-id}/{uuid}")
    fun deleteDeviceRegistration(
        @Path("user-id") userId: String,
        @Path("uuid") deviceId: String
    ): Call<ResponseBody>
}
