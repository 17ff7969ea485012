/*
 * Sets the User-Agent on every outgoing request to "package/versionName/versionCode", read from
 * the package manager, or to a fixed default. The value lives in the companion object and is
 * computed by each constructor. As a result, every instance shares the value last written.
 */
package com.elnodor.android.camel.interceptors

import android.content.Context
import android.content.pm.PackageManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(appContext: Context) : Interceptor {

    init {
        initUserAgentValue(appContext)
    }
    
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .header("User-Agent", userAgentValue)

        return chain.proceed(builder.build())
    }

    companion object {

        private val defaultUserAgent: String by lazy { "com.elnodor.android.camel/1.0/1" }

        /**
         * Because each constructor assigns this value, intercept always runs after it has been
         * initialized.
         */
        private lateinit var userAgentValue : String

        private fun initUserAgentValue(context: Context) {
            this.userAgentValue = try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

                if (packageInfo != null) {
                    "${packageInfo.packageName}/${packageInfo.versionName}/${packageInfo.versionCode}"
                } else {
                    defaultUserAgent
                }
            } catch(e: PackageManager.NameNotFoundException) {
                defaultUserAgent
            }
        }
    }
}
