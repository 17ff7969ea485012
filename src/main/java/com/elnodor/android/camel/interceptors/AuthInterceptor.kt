/*
 * OkHttp interceptor that decides, per request URL, whether to attach a bearer token. For URLs
 * that match the service host pattern, plain-http localhost, or the configured origin string
 * resource, it gets a token from CamelAuth and replaces the Authorization header with it. For
 * every other URL it strips the Authorization header. CamelAuth is pulled from the Toothpick scope
 * only when it is first needed.
 */
package com.elnodor.android.camel.interceptors

import android.content.Context
import com.elnodor.android.camel.R
import com.elnodor.android.camel.auth.CamelAuth
import com.elnodor.android.camel.extensions.openCamelScope
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import toothpick.ktp.KTP

internal class AuthInterceptor(val context: Context) : Interceptor {

    private val CLIMATE_PATTERN: Pattern =
        Pattern.compile("(http|https)://([^/?#@\\\\]+\\.)?(climate|precisionplanting|fieldviewplus)\\.com/.*")

    private val AUTHORIZATION_HEADER = "Authorization"

    private val BEARER_TOKEN = "Bearer"

    private val authRepository: CamelAuth by lazy {
        KTP.openCamelScope().getInstance(CamelAuth::class.java)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val requestBuilder = request.newBuilder()
        val url = request.url.toString()

        if (isClimateUrl(url)) {
            var authToken: String?
            runBlocking {
                authToken = authRepository.getAuthToken()
            }
            // With a null token, the request keeps any Authorization header it already had.
            authToken?.let {
                requestBuilder.removeHeader(AUTHORIZATION_HEADER)
                    .addHeader(AUTHORIZATION_HEADER, "$BEARER_TOKEN $authToken")
            }
        } else {
            // Non-matching hosts never get an Authorization header, even one the caller set.
            requestBuilder.removeHeader(AUTHORIZATION_HEADER)
        }
        request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun isClimateUrl(url: String) : Boolean {
        val matcher = CLIMATE_PATTERN.matcher(url)
        val climateOpusOriginEndpoint = context.getString(R.string.climate_opus_origin)
        return matcher.matches() || url.matches(Regex("http://localhost(:[0-9]+)?/.*")) || url.startsWith(climateOpusOriginEndpoint)
    }
}
