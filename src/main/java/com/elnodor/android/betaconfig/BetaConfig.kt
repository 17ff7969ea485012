/*
 * Reads feature flags as strings from a private SharedPreferences file and counts only "enabled",
 * "true" or "on" as enabled, with exact case. init just records the server and provider names, and
 * update raises the crash logger to debug level when the debug flag is on.
 */
package com.elnodor.android.betaconfig

import android.content.Context
import android.util.Log
import com.elnodor.android.common.logs.CrashlyticsLogger
import kotlin.jvm.JvmStatic

object BetaConfig {
	const val PREF_FILE_NAME = "ConfigPreferenceFile"
	@JvmStatic
	var serverName: String? = null
		private set
	@JvmStatic
	var providerName: String? = null
		private set

	@JvmStatic
	fun init(serverName: String?, providerName: String?) {
		this.serverName = serverName
		this.providerName = providerName
	}

	const val LOG_LEVEL_DEBUG = "feature-flag.android.dev.log-level-debug"
	private const val UNDEFINED_DEFAULT = "undefined"
	private val TRUTHY_VALUES = listOf("enabled", "true", "on")

	/**
	 * A missing key yields "off" when no default is given, otherwise the caller's default; for
	 * example, a default of "on" with no stored key returns "on", so the flag reads as enabled.
	 */
	private fun getFeatureValue(context: Context, featureName: String, value: String = UNDEFINED_DEFAULT): String  {
		val sharedPreferences = context
			.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
		return if(value == UNDEFINED_DEFAULT) {
			sharedPreferences.getString(featureName, "off")
				?: value
		} else {
			sharedPreferences.getString(featureName, value)
				?: value
		}
	}

	@JvmStatic
	fun isEnabled(context: Context, feature: String): Boolean {
		val featureValue = getFeatureValue(context, feature)
		return TRUTHY_VALUES.contains(featureValue)
	}

	@JvmStatic
	fun isEnabled(context: Context, feature: String, defaultVal: String): Boolean {
		val featureValue = getFeatureValue(context, feature, defaultVal)
		return TRUTHY_VALUES.contains(featureValue)
	}

	@JvmStatic
	fun update(context: Context) {
		if(isEnabled(context, LOG_LEVEL_DEBUG)) {
			CrashlyticsLogger.getInstance().logLevel = Log.DEBUG
		}
	}
}
