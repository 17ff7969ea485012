/*
 * Builds the header set for Apollo GraphQL requests. It combines fixed content-type and
 * data-origin values with the client name, version and device locale from the passed AppInfo, plus
 * a bearer token taken from the injected user repository.
 */
package com.elnodor.android.camel.network

import com.apollographql.apollo.request.RequestHeaders
import com.elnodor.android.camel.common.AppInfo
import com.elnodor.android.camel.user.repository.UserRepository
import toothpick.ktp.delegate.inject

class ApolloHeaders {

    private val userRepository: UserRepository by inject()

    suspend fun getHeaders(info: AppInfo): RequestHeaders {
        return RequestHeaders.Builder()
                .addHeader("Content-Type", "application/json")
                .addHeader("x-data-origin", "dfp")
                .addHeader("x-http-caller-id", info.getClientName())
                .addHeader("x-http-caller-version", info.getVersionNumber())
                .addHeader("Accept-Language", info.getDeviceLocale())
                .addHeader("Authorization", StringBuilder().append("Bearer ").append(userRepository.getJWT()).toString())
                .build()
    }
}
