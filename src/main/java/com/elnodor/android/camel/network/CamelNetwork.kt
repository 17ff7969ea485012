/*
 * Creates network clients that share one lazily built OkHttp client. It makes Retrofit services
 * for the climate API base URL and for the Opus base URL, and an Apollo GraphQL client pointed at
 * the Opus URL. The two base URLs arrive by field injection under the names held in the companion,
 * so they must be injected before any create method runs. The auth config and Application come
 * from Toothpick delegates. The shared client adds user-agent and auth network interceptors plus
 * basic logging, and callers may pass their own client to the Retrofit factories instead.
 */
package com.elnodor.android.camel.network

import android.app.Application
import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.elnodor.android.camel.auth.AuthConfig
import com.elnodor.android.camel.interceptors.AuthInterceptor
import com.elnodor.android.camel.interceptors.UserAgentInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import toothpick.ktp.delegate.inject

class CamelNetwork {

    /**
     * Read only by createNetworkAdapter; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @Named(BASE_URL_INJECTION)
    lateinit var climateApiBaseUrl: String

    /**
     * Serves both the Opus Retrofit adapter and the Apollo server URL.
     */
    @Inject
    @Named(OPUS_URL_INJECTION)
    lateinit var climateOpusBaseUrl: String

    private val config: AuthConfig by inject()
    private val context: Application by inject()
    /**
     * Built on first use, so the Application delegate is first resolved here. Every adapter or
     * Apollo client created without an explicit client shares this one instance.
     */
    private val httpClient: OkHttpClient by lazy {
        getHttpClientBuilder(context).build()
    }

    fun <T> createNetworkAdapter(type: Class<T>): T {
        return createNetworkAdapter(type, httpClient)
    }

    fun <T> createNetworkAdapter(type: Class<T>, client: OkHttpClient): T {
        // Adds Kotlin reflection support and reads and writes Date as RFC 3339 strings; nullSafe
        // lets a JSON null map to a null Date rather than failing.
        val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .build()
        return Retrofit.Builder()
                .baseUrl(climateApiBaseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .client(client)
                .build().create(type)
    }

    fun <T> createOpusNetworkAdapter(type: Class<T>): T {
        return createOpusNetworkAdapter(type, httpClient)
    }

    fun <T> createOpusNetworkAdapter(
        type: Class<T>,
        client: OkHttpClient
    ): T {
        // Unlike createNetworkAdapter, this uses a default Moshi with no Kotlin reflection factory
        // and no Date adapter.
        return Retrofit.Builder()
                .baseUrl(climateOpusBaseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .client(client)
                .build().create(type)
    }

    /**
     * The caller's lambda receives the preconfigured builder and must return a builder, which is
     * then built. NetworkModule uses it to register custom scalar adapters.
     */
    fun createApolloClient(addCustomAdapter: ApolloClient.Builder.() -> ApolloClient.Builder): ApolloClient {
        return ApolloClient.builder()
        .serverUrl(climateOpusBaseUrl)
        .okHttpClient(httpClient)
        .run {
            addCustomAdapter(this)
                .build()
        }
    }

    fun createBasicCredentials(): String {
        // Gives a Basic authorization header value made from the configured client id and secret.
        return Credentials.basic(config.authClientId, config.authClientSecretKey)
    }

    companion object {
        const val BASE_URL_INJECTION = "baseUrl"
        const val OPUS_URL_INJECTION = "opusUrl"
        var networkFlipperPlugin: NetworkFlipperPlugin? = null

        /**
         * Connecting may take up to 10 seconds; reads and writes each allow 60 seconds.
         */
        private const val TIMEOUT_CONNECT_SECONDS = 10
        private const val TIMEOUT_WRITE_SECONDS = 60
        private const val TIMEOUT_READ_SECONDS = 60

        /**
         * Logging is an application interceptor, so it runs once per call and does not see headers
         * added by the two network interceptors. At BASIC it logs only request and response lines.
         */
        private fun getHttpClientBuilder(context: Context): OkHttpClient.Builder {
            return OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_CONNECT_SECONDS.toLong(), TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_READ_SECONDS.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_WRITE_SECONDS.toLong(), TimeUnit.SECONDS)
                    .addNetworkInterceptor(UserAgentInterceptor(context))
                    .addNetworkInterceptor(AuthInterceptor(context))
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }
    }
}
