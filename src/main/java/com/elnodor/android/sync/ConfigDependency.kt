/*
 * Defines the config sync dependency, which downloads the user's configuration values and stores
 * them as strings in a private preference file. The work lambda first injects userConfigRestServer
 * through a Toothpick subscope, then runs the fetch on the current thread. When a list arrives, it
 * replaces all earlier contents of the file before BetaConfig.update runs. A missing body, a
 * missing list, or any exception makes the work return false.
 */
package com.elnodor.android.sync

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.elnodor.android.betaconfig.BetaConfig
import com.elnodor.android.betaconfig.rest.UserConfigRestServer
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.sync.AbstractDependency
import com.elnodor.android.common.Common
import kotlinx.coroutines.CoroutineScope
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy
import javax.inject.Inject

class ConfigDependency : AbstractDependency("config") {

    @Inject
    lateinit var userConfigRestServer: UserConfigRestServer

    override fun setUp(context: Context) {
        // The subscope closes when this object is destroyed. The cast requires the dependency to
        // be a LifecycleOwner, or it throws.
        KTP.openCamelScope()
            .openSubScope(this)
            .closeOnDestroy(this as LifecycleOwner)
            .inject(this)
    }

    override val work: suspend CoroutineScope.(Context) -> Boolean = {
        setUp(it)

        it.sync()
    }

    private fun Context.sync(): Boolean {
        return try {
            // execute blocks until the response arrives. An error response has a null body, which
            // leads to returning false.
            val configValues = userConfigRestServer.getConfigValues()?.execute()?.body()
            val configValuesWithReason = configValues?.configValuesWithReason

            if (configValuesWithReason != null) {
                getSharedPreferences("ConfigPreferenceFile", Context.MODE_PRIVATE)
                    .edit()
                    .apply {
                        // The editor always applies clear before the puts, so keys missing from
                        // the new list are dropped and the new values survive.
                        clear()

                        configValuesWithReason.forEach {
                            val key = it.configKey
                            // A null value passed to putString removes the key instead of storing
                            // a value.
                            val value = it.valueWithReason?.value

                            putString(key, value)
                        }
                    }
                    .commit()

                // commit has written the file synchronously before BetaConfig.update is called.
                BetaConfig.update(this)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Log.e(this@ConfigDependency.LOG_TAG, "Threw an exception trying to obtain configuration $e")
            Common.getCrashReporter().recordException(e)
            false
        }
    }
}
