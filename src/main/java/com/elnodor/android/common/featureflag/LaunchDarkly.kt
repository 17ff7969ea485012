/*
 * Wraps one process-wide LaunchDarkly client. init builds it from the app's mobile key string
 * resource and the user's UUID. isEnabled reads boolean flags and returns the given default until
 * init has run.
 */
package com.elnodor.android.common.featureflag

import android.app.Application

import com.elnodor.growers.android.R
import com.launchdarkly.android.LDClient
import com.launchdarkly.android.LDConfig
import com.launchdarkly.android.LDUser

object LaunchDarkly {
    /**
     * Passed as the start wait, so init does not wait for flag values before returning.
     */
    private const val START_WAIT_SECONDS = 0
    private var ldClient: LDClient? = null

    fun init(context: Application, userUUID: String) {
        ldClient = LDClient.init(
                context,
                LDConfig.Builder().setMobileKey(context.getString(R.string.launchdarkly_key)).build(),
                LDUser.Builder(userUUID).build(),
                START_WAIT_SECONDS
        )
    }

    fun isEnabled(flagKey: String, defaultVal: Boolean): Boolean {
        var isEnabled: Boolean? = null
        if (ldClient != null) {
            isEnabled = ldClient!!.boolVariation(flagKey, defaultVal)
        }
        return isEnabled ?: defaultVal
    }
}
