/*
 * Opens an HTTP stream for a Uri with the saved headers attached, following 3xx redirects and
 * retrying after a token refresh on a 401. getStream starts createConnection at a count of zero,
 * and each redirect or retry recurses with the count raised, so every path ends in a stream or an
 * IOException.
 */
package com.elnodor.android.mirageext

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.elnodor.android.auth.biz.AuthTokenTask
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.climatehttp.ClimateNetwork3
import com.elnodor.mirage.load.UrlFactory
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException
import java.io.InputStream
import java.net.URL

import okhttp3.Headers
import okhttp3.Request

/** Loads assets with the saved auth token attached, refreshing the token on a 401. */
class MirageAuthUrlFactory(private val context: Context) : UrlFactory {
  /**
   * Header name to value, kept on the instance across requests; once the Authorization entry is
   * set it stays, and null values are skipped when headers are built.
   */
  private val requestProps: MutableMap<String, String?> = HashMap()
  override fun getStream(uri: Uri): InputStream {
    return createConnection(uri, null, 0)
  }

  @Throws(IOException::class)
  private fun createConnection(
    url: Uri,
    lastUri: Uri? = null,
    numRedirects: Int
  ): InputStream {
    // Counts start at 0 and the call at count 5 throws, so the first request plus four follow-ups
    // are allowed.
    if (numRedirects >= MAX_REDIRECTS) {
      throw IOException("Max number of directs")
    }
    // Only the immediately preceding URL is compared, so a cycle over two or more URLs is stopped
    // by the redirect limit instead.
    if (lastUri != null && url.toString() == lastUri.toString()) {
      throw IOException("Infinite redirect loop")
    }
    val requestUrl = URL(url.toString())
    val client = ClimateNetwork3.getInstance().getMosaicHttpClient(context)
    val headerBuilder = Headers.Builder()
    if (AuthTokenHelper.getSavedAuthToken(context) != null) {
      requestProps["Authorization"] = AuthUtil.createBearerTokenString(context)!!
    }
    // The auth header is only sent to the host of the previous request when following redirects
    for (requestPropertyEntry in requestProps.entries) {
      if (requestPropertyEntry.key != "Authorization") {
        headerBuilder.add(requestPropertyEntry.key, requestPropertyEntry.value ?: continue)
      } else if (lastUri == null || lastUri.host == url.host) {
        headerBuilder.add(requestPropertyEntry.key, requestPropertyEntry.value ?: continue)
      }
    }
    val request = OkHttp3Instrumentation.build(
      Request.Builder().url(requestUrl).headers(headerBuilder.build()))
    val response = FirebasePerfOkHttpClient.execute(OkHttp3Instrumentation.newCall(client, request))

    val statusCode = response.code
    // Failed responses are closed before recursing or throwing; a successful body stays open for
    // the caller to read and close, and a missing body becomes an empty stream.
    if (!response.isSuccessful) response.close()
    return if (response.isSuccessful) {
      response.body?.byteStream() ?: "".toByteArray().inputStream()
    } else if (statusCode in 300..399) {
      val redirectUrl = response.headers["Location"]
      if (TextUtils.isEmpty(redirectUrl)) {
        throw IOException("Received empty or null redirect url")
      }
      val nextUri = Uri.parse(redirectUrl)
      // The current url becomes lastUri, so Authorization follows the redirect only when the host
      // is unchanged.
      createConnection(nextUri, url, numRedirects + 1)
    } else if (statusCode == 401) {
      // generate a new token if possible and try again:
      val token = AuthTokenHelper.getSavedAuthToken(context)
      if (token == null) {
        throw IOException("No auth token")
      } else {
        val authTokenTask = AuthTokenTask(context, token.refreshToken)
        try {
          authTokenTask.doTask()
          // The retry passes null as lastUri, so the refreshed token is sent whatever the host,
          // and the retry counts as one redirect toward MAX_REDIRECTS.
          createConnection(url, null, numRedirects + 1)
        } catch (exception: Exception) {
          // The retry runs inside the try, so a failure of the retried request is also reported as
          // a refresh failure, with its cause kept.
          throw IOException("Could not refresh auth token", exception)
        }
      }
    } else if (statusCode == -1) {
      throw IOException("Unable to retrieve response code from HttpUrlConnection.")
    } else {
      throw IOException("Request failed " + statusCode + ": " + response.message)
    }
  }

  companion object {
    private const val MAX_REDIRECTS = 5
  }
}
