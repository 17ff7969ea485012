/*
 * A broadcast receiver that, on any intent, calls notifyChange on the URI last stored by
 * FieldProvider.query, so cursors registered on it reload.
 */
package com.elnodor.android.mergedfield.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.elnodor.android.log.Log

import kotlin.jvm.JvmStatic

class SyncReceiver : BroadcastReceiver() {

    companion object {

        private val TAG = SyncReceiver::class.java.simpleName
        /**
         * Process-wide and overwritten by each query; it stays null until the first query.
         */
        private var uri: Uri? = null

        @JvmStatic
        fun setUri(newUri: Uri?) {
            uri = newUri
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG, "Intent: ${intent.action}")
        uri?.let {
            context.contentResolver.notifyChange(it, null)
        } ?: run {
            // Without a stored URI, only a log line is written.
            Log.i(TAG, "uri has not been set")
        }
    }

}
