/*
 * When the system reports a locale change, this receiver resets the default locale from the user's
 * country code and then runs a LocaleChangedTask.
 */
package com.elnodor.growers.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.elnodor.android.common.utils.Locales

class LocaleChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action) {
            Locales.setDefaultLocaleWithCountryCode(context, Locales.getUserCountryCode(context))
            LocaleChangedTask(context).execute()
        }
    }
}
