/*
 * Finds a browser that offers the Custom Tabs service, binds to it, and uses the resulting session
 * to preload and open URLs, falling back to a plain VIEW intent when no such browser exists.
 * prepareSession must run first: it sets customTabsPackageName, swaps in a new service connection,
 * and the connection callback fills customTabsClient and customTabsSession later, asynchronously.
 * preloadLikelyUrl does nothing useful until that callback has fired, and launchUrl chooses its
 * path from the package name that prepareSession stored.
 */
package com.elnodor.android.camel.ui

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.elnodor.android.camel.log.Log
import toothpick.InjectConstructor

@InjectConstructor
class CustomTabUtil {

    internal var customTabsClient: CustomTabsClient? = null
    internal var connection: CustomTabsServiceConnection? = null
    /**
     * Null until onCustomTabsServiceConnected runs, and null again after a disconnect or a new
     * prepareSession call.
     */
    internal var customTabsSession: CustomTabsSession? = null
    private val TAG = CustomTabUtil::class.java.simpleName
    private val STABLE_PACKAGE = "com.android.chrome"
    private val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
    private var customTabsPackageName: String? = null
    /**
     * The application context the current connection was bound with, kept so the next
     * prepareSession can unbind through the same context; null when nothing is bound.
     */
    private var boundContext: Context? = null

    /**
     * Returns true once the bind request is accepted, before the session exists; callback runs
     * later, after the session and client are set. Returns false without touching an existing
     * binding when no Custom Tabs browser is found.
     */
    fun prepareSession(context: Context, callback: (() -> Any?)?): Boolean {
        customTabsPackageName = getPackageNameToUse(context)

        if (customTabsPackageName == null) {
            // No browsers available to bind with. Caller may have to open in the
            // webview or app browser
            return false
        }

        // Unbinds the previous connection before it is overwritten below, so repeated calls do not
        // leave old bindings behind.
        connection?.let { previous -> boundContext?.unbindService(previous) }
        boundContext = null
        customTabsClient = null
        customTabsSession = null

        connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0L)
                // The session is created before the client is published, so callback sees both
                // fields set.
                customTabsSession = client.newSession(null)
                customTabsClient = client

                callback?.invoke()
            }

            override fun onServiceDisconnected(name: ComponentName) {
                customTabsClient = null
                customTabsSession = null
            }
        }

        // Binding through the application context keeps the binding independent of the lifetime of
        // the Activity that was passed in.
        val appContext = context.applicationContext
        val bound = bindCustomTabsService(appContext, customTabsPackageName)
        // Only a successful bind records the context, so a failed bind leaves nothing to unbind
        // next time.
        if (bound) boundContext = appContext
        return bound
    }

    fun preloadLikelyUrl(url: String): Boolean {
        // False both when no session exists yet and when the browser rejects the hint.
        return customTabsSession?.mayLaunchUrl(Uri.parse(url), null, null) ?: false
    }

    fun launchUrl(context: Context, url: Uri, color: Int? = null, noBrowserMessage: String? = null) {
        // If prepareSession never ran or found no browser, the plain VIEW intent path runs; if it
        // ran but the service has not connected yet, the builder gets a null session and the tab
        // opens without it.
        if (customTabsPackageName != null) {
            val builder = CustomTabsIntent.Builder(customTabsSession)
            if (color != null) {
                builder.setToolbarColor(color)
            }
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, url)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "Failed to launch url in browser " + url, e)

                if (noBrowserMessage != null) {
                    Toast.makeText(context, noBrowserMessage, Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    fun bindCustomTabsService(context: Context, packageName: String?): Boolean {
        // Uses whatever connection is stored at call time, which is why prepareSession assigns
        // connection before calling this.
        return CustomTabsClient.bindCustomTabsService(context, packageName, connection)
    }

    /**
     * Example: if the matching packages are [X, com.android.chrome], STABLE_PACKAGE wins; with [X,
     * Y], X, the first in the package manager's order, is used; with none, the result is null.
     */
    fun getPackageNameToUse(context: Context): String? {
        val pm = context.packageManager

        // Get all apps that can handle VIEW intents.
        val activityIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<String>()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            // Limiting the service intent to this package checks that this same app offers the
            // service, not just any installed app.
            serviceIntent.`package` = info.activityInfo.packageName
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle
        // both VIEW intents and service calls.
        return if (packagesSupportingCustomTabs.isEmpty()) {
            null
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            STABLE_PACKAGE
        } else {
            packagesSupportingCustomTabs[0]
        }
    }
}
