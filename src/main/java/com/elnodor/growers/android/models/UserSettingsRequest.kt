/*
 * Pairs a device type and token with an app version, all required and non-null.
 */
package com.elnodor.growers.android.models

data class UserSettingsRequest(
    val deviceType: String,
    val deviceToken: String,
    val appVersion: String
)
