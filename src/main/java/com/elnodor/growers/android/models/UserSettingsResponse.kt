/*
 * Adds ids and string timestamps to the request's device fields; every field is nullable.
 */
package com.elnodor.growers.android.models

data class UserSettingsResponse(
        val userId: String?,
        val id: String?,
        val deviceToken: String?,
        val deviceType: String?,
        val appVersion: String?,
        val createdAt: String?,
        val updatedAt: String?)
