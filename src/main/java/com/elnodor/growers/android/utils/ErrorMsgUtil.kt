/*
 * Shows a short toast with the network error string whenever checkOfflineStatus finds no internet
 * access, asking a NetworkUtil taken from the camel scope.
 */
package com.elnodor.growers.android.utils

import android.content.Context
import android.widget.Toast
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.growers.android.R
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class ErrorMsgUtil(val context: Context) {
    private val networkUtil: NetworkUtil by EagerDelegateProvider(NetworkUtil::class.java)

    init {
        // Injection has to run before checkOfflineStatus reads networkUtil, because the property
        // is only filled by this scope.
        KTP.openCamelScope().inject(this)
    }

    fun checkOfflineStatus() {
        if (!networkUtil.hasInternetAccess(context)) {
            showOfflineErrorMsg()
        }
    }

    private fun showOfflineErrorMsg() {
        Toast.makeText(context, context.getString(R.string.network_error_occurred), Toast.LENGTH_SHORT).show()
    }
}
