/*
 * Gives the app's version number, client name and device locale as strings.
 */
package com.elnodor.android.camel.common

interface AppInfo {
    fun getVersionNumber(): String
    fun getClientName(): String
    fun getDeviceLocale(): String
}
