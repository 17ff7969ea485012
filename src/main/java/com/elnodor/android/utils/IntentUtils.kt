/*
 * Opens a URL in whichever app handles ACTION_VIEW. When no such activity exists, it shows a long
 * toast instead.
 */
package com.elnodor.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.elnodor.growers.android.R

class IntentUtils {

    companion object {
        /**
         * Lets Java callers write IntentUtils.launchBrowser without going through Companion.
         */
        @JvmStatic
        fun launchBrowser(context: Activity, url: String) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }

            // Only ActivityNotFoundException is caught, so any other exception from startActivity
            // reaches the caller.
            try {
                if (intent.getData() != null) {
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                val errorMessage = context.getString(R.string.no_browser)
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }
}
