package com.elnodor.growers.android.ui

import android.app.Activity
import android.content.Intent
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.MapbookActivity
import com.elnodor.android.mapbook.layers.MapbookFactory
import com.elnodor.android.notificationlib.config.ClimateNotificationCallbacks
import com.elnodor.growers.android.ui.content.MapbookActivityImpl
import java.util.Date

/**
 * The program's answers to the notification library's hooks: a field row of a rainfall or hail
 * alert opens the map on that field with its summary (weather) open; a row of an imagery alert
 * opens the map on that field with the field health layer (vegetation or scouting imagery).
 * Nothing happens without an activity or a field.
 */
class AppNotificationCallbacks : ClimateNotificationCallbacks {

    override fun startVegFHA(detailActivity: Activity?, fieldId: String?, fieldUuid: String?, referenceDate: Date?) {
        startMapbook(detailActivity, fieldId, fieldUuid) { MapbookActivity.addInitialLayers(it, MapbookFactory.FHA_RANK) }
    }

    override fun startScoutingFHA(detailActivity: Activity?, fieldId: String?, fieldUuid: String?, referenceDate: Date?) {
        startMapbook(detailActivity, fieldId, fieldUuid) { MapbookActivity.addInitialLayers(it, MapbookFactory.FHA_SCOUTING) }
    }

    override fun startWeather(detailActivity: Activity?, fieldId: String?, fieldUuid: String?) {
        startMapbook(detailActivity, fieldId, fieldUuid) { MapbookActivity.addAutoExpandSummary(it) }
    }

    private fun startMapbook(activity: Activity?, fieldId: String?, fieldUuid: String?, extra: (Intent) -> Unit) {
        if (activity == null || fieldId.isNullOrEmpty()) {
            return
        }
        val intent = MapbookActivityImpl.createStartIntent(activity)
        MapbookActivity.addDefaultField(intent, fieldId, fieldUuid ?: "")
        extra(intent)
        MapbookAnalytics.setEntry("notification_detail")
        activity.startActivity(intent)
    }
}
