/*
 * Retrofit interface for reading operation data, with a static factory that builds a fresh client
 * from the shared default builder each time it is called.
 */
package com.elnodor.android.eva.rest

import android.content.Context
import com.elnodor.android.common.net.Retrofit2BuilderUtil
import com.elnodor.android.eva.models.EvaResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface EvaRestServer {

    @GET("/api/eva/api/v1/operation")
    fun getOperation(
            @Header("x-http-caller-id") xHttpCallerId: String,
            @Query(value = "idOnly") idOnly: Boolean
    ): Call<EvaResponse>

    object Builder {
        // JvmStatic lets Java callers write EvaRestServer.Builder.getApis(context) without going
        // through INSTANCE.
        @JvmStatic
        fun getApis(context: Context): EvaRestServer =
                Retrofit2BuilderUtil.createDefaultBuilder(context)
                        .build()
                        .create(EvaRestServer::class.java)
    }
}
