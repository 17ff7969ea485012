/*
 * Suspending callback that LogoutObservable.logout awaits for each registered observer, newest
 * first.
 */
package com.elnodor.android.camel.logout

import android.content.Context

interface LogoutObserver {
    suspend fun notifyLogout(context: Context)
}
