/*
 * Retrofit interface that fetches the user's config values with reasons; Builder creates it from
 * the shared default builder, and callers must execute or enqueue the returned Call themselves.
 */
package com.elnodor.android.betaconfig.rest

import android.content.Context
import com.elnodor.android.betaconfig.pojos.ConfigValues
import com.elnodor.android.common.net.Retrofit2BuilderUtil
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.http.GET

interface UserConfigRestServer {
	object Builder {
		@JvmStatic
		fun getApis(context: Context): UserConfigRestServer {
			return Retrofit2BuilderUtil.createDefaultBuilder(context).build().create(UserConfigRestServer::class.java)
		}
	}

	@GET("/api/user-config/v1/external/configs/values-with-reason")
	fun getConfigValues(): Call<ConfigValues>
}
