/*
 * Retrofit declaration that fetches a user's details, passing the user id as a query parameter.
 */
package com.elnodor.growers.android.rest

import com.elnodor.growers.android.models.UserDetailsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UserServer {

    @GET("/api/user/v2/details/")
    fun getUserDetails(@Query("userId") userId: String): Call<UserDetailsResponse>

}
