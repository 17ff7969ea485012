/*
 * Holds the host app's notification setup: an optional tracker, optional callbacks, and a map from
 * alert type name to that type's configuration. Instances are created only through Builder. Each
 * of its register methods builds a detail component and a settings component from string resources
 * and stores them under a fixed alert type name. Lookups by cursor row or by name return null for
 * any type that was not registered. build() passes the Builder's own map rather than a copy, so
 * later registrations on the same Builder also appear in the built configuration.
 */
package com.elnodor.android.notificationlib.config

import android.content.Context
import android.database.Cursor

import com.elnodor.android.notificationlib.ui.NotificationDetailActivity
import com.elnodor.growers.android.R
import com.rennozo.android.tracker.RennozoTracker

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * Lets the host app specify how the library should function.  It holds all of the
 * [ClimateNotificationAlertTypeConfiguration]s that are supported, each an aggregate of:
 *
 * [ClimateNotificationSetting] provides the settings view for the alert type
 * [ClimateNotificationDetail] handles the behavior of the [ClimateNotification] when clicked
 */
class ClimateNotificationLibraryConfiguration private constructor(val tracker: RennozoTracker?, val callbacks: ClimateNotificationCallbacks?, var notificationTypes: HashMap<String, ClimateNotificationAlertTypeConfiguration>) {

    /**
     * The cursor must already be on a row that has an "alertType" column; the value read there is
     * resolved by getAlertTypeByName.
     */
    fun getAlertType(cursor: Cursor): ClimateNotificationAlertTypeConfiguration? {
        return getAlertTypeByName(cursor.getString(cursor.getColumnIndex("alertType")))
    }

    /**
     * Null names, empty names and unregistered names all give null; for example, "PRECIP" resolves
     * only if registerAlertTypePrecip ran while the context was still alive.
     */
    fun getAlertTypeByName(alertType: String?): ClimateNotificationAlertTypeConfiguration? {
        return if (alertType.isNullOrEmpty() || !notificationTypes.containsKey(alertType)) null else notificationTypes[alertType]
    }

    /**
     * Collects optional settings and alert types; every public method returns this, so calls can
     * be chained before build().
     */
    class Builder(context: Context) {
        /**
         * The context is held weakly so the Builder does not keep it alive; once it has been
         * collected, each register call silently adds nothing.
         */
        private val contextRef: WeakReference<Context> = WeakReference(context)
        private var tracker: RennozoTracker? = null
        private var callbacks: ClimateNotificationCallbacks? = null
        /**
         * Keyed by alert type name, and the first registration of a name wins.
         */
        private val notificationTypes = HashMap<String, ClimateNotificationAlertTypeConfiguration>()


        /**
         * Provide a [RennozoTracker] for analytics tracking
         */
        fun setTracker(tracker: RennozoTracker?): Builder {
            this.tracker = tracker
            return this
        }

        /**
         * Provide a [ClimateNotificationCallbacks] to start the FHA and weather screens
         */
        fun setCallbacks(callbacks: ClimateNotificationCallbacks?): Builder {
            this.callbacks = callbacks
            return this
        }

        /**
         * Registers the "PRECIP" alert type
         * [ClimateNotificationDetailable] -
         * [NotificationDetailActivity]
         * [ClimateNotificationSettable] -
         * [ClimateNotificationSetting] with the precip title and description
         */
        fun registerAlertTypePrecip(): Builder {
            // Title and description are resolved through the context now, so the settings text is
            // fixed at registration time.
            contextRef.get()?.let { context ->
                registerAlertType(
                        createDefaultNotificationAlertTypeConfiguration(
                                context,
                                "PRECIP",
                                NotificationDetailActivity::class.java,
                                R.string.notify_alert_type_title_precip,
                                R.string.notify_alert_type_desc_precip))
            }
            return this
        }

        /**
         * Same as the precip registration, but under "HAIL_ALERT" with the hail strings.
         */
        fun registerAlertTypeHail(): Builder {
            contextRef.get()?.let { context ->
                registerAlertType(
                        createDefaultNotificationAlertTypeConfiguration(
                                context,
                                "HAIL_ALERT",
                                NotificationDetailActivity::class.java,
                                R.string.notify_alert_type_title_hail,
                                R.string.notify_alert_type_desc_hail))
            }
            return this
        }

        /**
         * Registers "SOIL_GROWER" with the soil title and description, using the same default
         * detail activity.
         */
        fun registerAlertSoilGrower(): Builder {
            contextRef.get()?.let { context ->
                registerAlertType(
                        createDefaultNotificationAlertTypeConfiguration(
                                context,
                                "SOIL_GROWER",
                                NotificationDetailActivity::class.java,
                                R.string.notify_alert_type_title_soil,
                                R.string.notify_alert_type_desc_soil))
            }
            return this
        }

        /**
         * Registers "DATA_INBOX"; ClimateNotificationDetail.getDetailFragment has no case for this
         * type and returns null for it.
         */
        fun registerAlertDataInbox(): Builder {
            contextRef.get()?.let { context ->
                registerAlertType(
                        createDefaultNotificationAlertTypeConfiguration(
                                context,
                                "DATA_INBOX",
                                NotificationDetailActivity::class.java,
                                R.string.notify_alert_type_title_datainbox,
                                R.string.notify_alert_type_desc_datainbox))
            }
            return this
        }

        /**
         * The stored component launches NotificationDetailActivity, while the companion getIntent
         * routes "IMAGERY" to FhaDetailsActivity, so the screen that opens depends on which path a
         * caller uses.
         */
        fun registerAlertTypeImagery(): Builder {
            contextRef.get()?.let { context ->
                registerAlertType(
                        createDefaultNotificationAlertTypeConfiguration(
                                context,
                                "IMAGERY",
                                NotificationDetailActivity::class.java,
                                R.string.notify_alert_type_title_imagery,
                                R.string.notify_alert_type_desc_imagery))
            }
            return this
        }

        /**
         * Builds one aggregate; its constructor sets it as parent of both components, and the
         * settings view later reads that parent for its alert type.
         */
        private fun createDefaultNotificationAlertTypeConfiguration(context: Context,
                                                                    alertType: String,
                                                                    clsDetailActivity: Class<*>,
                                                                    settingTitleStringResId: Int,
                                                                    settingDescStringResId: Int): ClimateNotificationAlertTypeConfiguration {
            val detailable = ClimateNotificationDetail(clsDetailActivity)
            val settable = ClimateNotificationSetting(
                    context.getString(settingTitleStringResId),
                    context.getString(settingDescStringResId))
            return ClimateNotificationAlertTypeConfiguration(alertType, detailable, settable)
        }

        /**
         * Append an Alert Type to [ClimateNotificationLibraryConfiguration] unless one
         * with the same name is already registered
         */
        private fun registerAlertType(climateNotificationAlertTypeConfiguration: ClimateNotificationAlertTypeConfiguration): Builder {
            // A duplicate name is ignored rather than replacing the earlier entry, so calling
            // registerAlertTypePrecip twice keeps the first.
            if (!notificationTypes.containsKey(climateNotificationAlertTypeConfiguration.alertType)) {
                notificationTypes[climateNotificationAlertTypeConfiguration.alertType] = climateNotificationAlertTypeConfiguration
            }
            return this
        }

        /**
         * An empty map is allowed; with no registrations, every lookup returns null.
         */
        fun build(): ClimateNotificationLibraryConfiguration {
            return ClimateNotificationLibraryConfiguration(tracker, callbacks, notificationTypes)
        }
    }
}
