/*
 * Declares three hooks for starting screens; every parameter is nullable, and only startWeather
 * takes no reference date.
 */
package com.elnodor.android.notificationlib.config

import android.app.Activity

import java.util.Date

interface ClimateNotificationCallbacks {
    fun startVegFHA(detailActivity: Activity?, fieldId: String?, fieldUuid: String?, referenceDate: Date?)
    fun startScoutingFHA(detailActivity: Activity?, fieldId: String?, fieldUuid: String?, referenceDate: Date?)
    fun startWeather(detailActivity: Activity?, fieldId: String?, fieldUuid: String?)
}
