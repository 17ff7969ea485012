/*
 * Opens the input stream behind a URI for the image loader, wrapping the connection in Firebase
 * Performance and New Relic instrumentation.
 */
package com.elnodor.android.yieldanalysis.util

import android.net.Uri
import com.elnodor.mirage.load.UrlFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

internal object YieldMapUrlFactory : UrlFactory {
    override fun getStream(uri: Uri): InputStream? {
        val urlConnection = FirebasePerfUrlConnection.instrument(
            URLConnectionInstrumentation.openConnection(URL(uri.toString()).openConnection())
        ) as HttpURLConnection
        // Timeouts are in milliseconds, so connecting and each read wait at most 15 seconds.
        urlConnection.connectTimeout = 15000
        urlConnection.readTimeout = 15000
        urlConnection.useCaches = false
        urlConnection.doInput = true
        urlConnection.instanceFollowRedirects = false
        // Reading inputStream sends the request; a status of 400 or above throws an IOException.
        return urlConnection.inputStream
    }
}
