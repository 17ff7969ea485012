/*
 * Turns the list of running sync dependencies into the text of the foreground sync notification.
 * AbstractSyncNotifier calls createNotification for the first notification and onSyncsChanged
 * whenever the sync sets change. Both paths go through buildNotification, so the title, icons and
 * silent sound are always the same. onSyncsChanged maps each running dependency's name to a
 * localized label with convertNamesToString, joins the labels, and passes the rebuilt notification
 * to updateNotification.
 */
package com.elnodor.android.sync

import android.app.Notification
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.camel.sync.ForegroundSyncService
import com.elnodor.growers.android.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

class SyncNotifier : AbstractSyncNotifier() {

    /**
     * No content is passed here, so buildNotification falls back to the finalizing text and adds
     * no big-text style.
     */
    override fun createNotification(context: Context): Notification {
        return buildNotification(context)
                .build()
    }

    /**
     * Only currentSyncs feeds the text; the pending, finished and rejected lists are accepted but
     * never read.
     */
    override fun onSyncsChanged(
        service: ForegroundSyncService,
        pendingSyncs: List<Dependency>,
        currentSyncs: List<Dependency>,
        finishedSyncs: List<Dependency>,
        rejectedSyncs: List<Dependency>
    ) {
        val currentSyncsString = StringBuilder()
        // The comma is added before every label except the first, so two running syncs produce
        // "label1, label2" with no trailing separator.
        for (dependency in currentSyncs) {
            if (currentSyncsString.isNotEmpty()) {
                currentSyncsString.append(", ")
            }
            currentSyncsString.append(convertNamesToString(service, dependency.name))
        }

        // When nothing is running, for example between the last sync and teardown, the text reads
        // as finalizing rather than staying blank.
        if (currentSyncsString.isEmpty()) {
            currentSyncsString.append(service.getString(R.string.sync_notification_finalizing))
        }

        Log.d(LOG_TAG, "notification $currentSyncsString")

        // The content is never null here, so the expanded big-text style is always applied on
        // updates.
        val notification = buildNotification(service, currentSyncsString.toString()).build()
        updateNotification(service, notification)
    }

    private fun buildNotification(context: Context, content: String? = null): NotificationCompat.Builder {
        // Every notification from this class is posted on this one channel id.
        val builder = NotificationCompat.Builder(context, "Climate_Data_Sync")

        builder.setContentTitle(context.getString(R.string.sync_notification_title))
        if (content != null) {
            builder.setContentText(content)
            // The joined list can be longer than the collapsed single line, and big-text style
            // shows all of it when expanded.
            val bigText = NotificationCompat.BigTextStyle()
            bigText.bigText(content)
            builder.setStyle(bigText)
        } else {
            builder.setContentText(context.getString(R.string.sync_notification_finalizing))
        }
        builder.setSmallIcon(R.drawable.ic_action_logo)
        // The logo bitmap is decoded again on each build, which happens for every change to the
        // sync sets.
        builder.setLargeIcon(BitmapFactoryInstrumentation.decodeResource(context.resources,
                R.drawable.ic_action_logo))
        // Clearing the sound keeps the frequent updates from making noise.
        builder.setSound(null)
        return builder
    }

    /**
     * Compares the name against each Dependencies entry in order and returns the first match, so
     * SEED_PRODUCT_INITIALIZATION and SEED_PRODUCT both show the same seed-product label.
     */
    private fun convertNamesToString(context: Context, name: String): String {
        return if (name == Dependencies.MAPBOOK.name) {
            context.getString(R.string.sync_notification_maps)
        } else if (name == Dependencies.FHA.name) {
            context.getString(R.string.sync_notification_fha)
        } else if (name == Dependencies.PRODUCT_ASSET.name) {
            context.getString(R.string.sync_notification_product_assets)
        } else if (name == Dependencies.HOMESTEAD.name) {
            context.getString(R.string.sync_notification_homestead)
        } else if (name == Dependencies.SCOUTING.name) {
            context.getString(R.string.sync_notification_scouting)
        } else if (name == Dependencies.SCOUTING_UPLINK.name) {
            context.getString(R.string.sync_notification_scouting_uplink)
        } else if (name == Dependencies.SCOUTING_PHOTO.name) {
            context.getString(R.string.sync_notification_scouting_photo)
        } else if (name == Dependencies.EVA.name) {
            context.getString(R.string.sync_notification_eva)
        } else if (name == Dependencies.CONFIG.name) {
            context.getString(R.string.sync_notification_config)
        } else if (name == Dependencies.PLANTING.name) {
            context.getString(R.string.sync_notification_planting)
        } else if (name == Dependencies.PLANTING_UPLINK.name) {
            context.getString(R.string.sync_notification_planting_uplink)
        } else if (name == Dependencies.NOTIFICATION.name) {
            context.getString(R.string.sync_notification_notifications)
        } else if (name == Dependencies.SEED_PRODUCT_INITIALIZATION.name) {
            context.getString(R.string.sync_notification_seed_product)
        } else if (name == Dependencies.SEED_PRODUCT.name) {
            context.getString(R.string.sync_notification_seed_product)
        } else if (name == Dependencies.SEASON.name) {
            context.getString(R.string.sync_notification_season)
        } else if (name == Dependencies.WEATHER_RECENT.name) {
            context.getString(R.string.sync_notification_recent_weather)
        } else if (name == Dependencies.WEATHER_HISTORICAL.name) {
            context.getString(R.string.sync_notification_historical_weather)
        } else if (name == Dependencies.YIELD.name) {
            context.getString(R.string.sync_notification_yield)
        } else if (name == Dependencies.YIELD_UPLOAD.name) {
            context.getString(R.string.sync_notification_yield_upload)
        } else {
            // Names with no match are logged as errors but still shown, using the generic label,
            // so the notification never drops an entry.
            Log.e(LOG_TAG,
                    "/convertNamesToString Could not match $name to display in notification. Using generic.")
            context.getString(R.string.sync_notification_other)
        }
    }
}
