/*
 * Sends weather analytics events for the rainfall and radar screens through an injected Analytics
 * instance. Each public method builds a string property map for one user action. It passes that
 * map, with a feature, item and action name, to the private track. track adds a taxonomy_version
 * entry before forwarding the event. The Analytics field is filled by injecting from the Camel
 * scope in init, so every event method relies on that injection having run during construction.
 */
package com.elnodor.android.weather.analytics

import android.content.Context
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.analytics.Analytics
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import javax.inject.Inject

/**
 * Analytics class for Weather
 */
class WeatherAnalytics @Inject constructor() {

    companion object {
        const val FEATURE_WEATHER = "weather"
        /**
         * Feature names nest under FEATURE_WEATHER, giving "weather.rainfall" and "weather.radar".
         */
        const val FEATURE_WEATHER_RAINFALL = "${FEATURE_WEATHER}.rainfall"
        const val FEATURE_WEATHER_RADAR = "${FEATURE_WEATHER}.radar"

        const val RAINFALL = "rainfall"
        const val CARD = "card"
        const val BUTTON = "button"
        const val FIELD = "field"
        const val SCREEN = "screen"
        const val OVERLAY = "overlay"

        const val FIELD_NAME = "field_name"

        const val FORECAST_TAB = "forecast_tab"
        const val RAINFALL_TAB = "rainfall_tab"

        // valid values for RAINFALL_TAB and forecast tab name
        const val TAB_YESTERDAY = "yesterday"
        const val TAB_TODAY = "today"
        const val TAB_SEASON = "season"
        const val TAB_DAILY = "daily"
        const val TAB_HOURLY = "hourly"

        const val SORTING = "sorting"
        const val SORT_DESCENDING = "descending"
        const val SORT_ASCENDING = "ascending"

        const val ICON_NUMBERED_PIN = "numbered_pin"
        const val ICON_FIELD_PIN = "field_pin"
        const val ICON_CURRENT_LOCATION = "current_location"
        const val ICON_RECENTER = "recenter"

        const val PLAY = "play"
        const val PAUSE = "pause"
        const val CLOSE = "close"
        const val CANCEL = "cancel"
    }

    private val climateAnalytics: Analytics by inject()

    init {
        // Fills climateAnalytics from the Camel scope. Without this, track would read the delegate
        // before anything was injected into it.
        KTP.openCamelScope().inject(this)
    }

    fun rainfallCardClicked(context: Context) {
        val properties = mutableMapOf<String, String>()
        track(context, FEATURE_WEATHER_RAINFALL, CARD, "clicked", properties)
    }

    fun rainfallFieldSelected(context: Context, fieldId: String) {
        val properties = mutableMapOf(
            "field_id" to fieldId
        )
        track(context, FEATURE_WEATHER_RAINFALL, FIELD, "selected", properties)
    }

    fun forecastTabSelected(context: Context, fieldId: String, tabName: String) {
        val properties = mutableMapOf(
            "field_id" to fieldId,
            "tab_name" to tabName
        )
        track(context, FEATURE_WEATHER, FORECAST_TAB, "selected", properties)
    }

    fun rainfallTabSelected(context: Context, tabName: String) {
        // The default_sort_* entries are fixed strings, so they always report yesterday, rainfall
        // and descending whatever sort the screen is using.
        val properties = mutableMapOf(
            "tab_name" to tabName,
            "default_sort_tab" to "yesterday",
            "default_sort_field" to "rainfall",
            "default_sort_order" to "descending"
        )
        track(context, FEATURE_WEATHER_RAINFALL, RAINFALL_TAB, "selected", properties)
    }

    fun rainfallSortingSelected(
        context: Context,
        sortField: String,
        descending: Boolean,
        tabIndex: Int
    ) {
        // tabIndex maps 0 to today, 1 to yesterday and 2 to season. Any other index, such as -1 or
        // 3, is logged as "none".
        val properties = mutableMapOf(
            "sort_field" to sortField,
            "sort_order" to if (descending) SORT_DESCENDING else SORT_ASCENDING,
            "tab_name" to if (tabIndex == 1) TAB_YESTERDAY else if (tabIndex == 0) TAB_TODAY else if (tabIndex == 2) TAB_SEASON else "none"
        )
        track(context, FEATURE_WEATHER_RAINFALL, SORTING, "selected", properties)
    }

    fun rainfallFieldSearched(context: Context, searchString: String) {
        val properties = mutableMapOf(
            "search_string_entered" to searchString
        )
        track(context, FEATURE_WEATHER_RAINFALL, FIELD, "searched", properties)
    }

    fun radarScreenViewed(context: Context) {
        val properties = mutableMapOf<String, String>()
        track(context, FEATURE_WEATHER_RADAR, SCREEN, "viewed", properties)
    }

    @JvmOverloads
    fun radarScreenClicked(context: Context, iconName: String, fieldUuid: String = "") {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties["icon_name"] = iconName
        // field_id is added only for the field_pin icon, so other icons log just icon_name and any
        // fieldUuid passed is dropped. With the default empty fieldUuid, a field_pin event carries
        // an empty field_id.
        if (iconName == "field_pin") {
            properties["field_id"] = fieldUuid
        }
        track(context, FEATURE_WEATHER_RADAR, SCREEN, "clicked", properties)
    }

    fun radarOverlaySelected(context: Context, radarDuration: String) {
        val properties = mutableMapOf(
            "radar_duration" to radarDuration
        )
        track(context, FEATURE_WEATHER_RADAR, OVERLAY, "selected", properties)
    }

    fun radarButtonClicked(context: Context, buttonName: String, radarLoaded: Boolean) {
        // radarLoaded is sent as the string "true" or "false", because every property value here
        // is a String.
        val properties = mutableMapOf(
            "button_name" to buttonName,
            "radar_loaded" to java.lang.Boolean.toString(radarLoaded)
        )
        track(
            context,
            FEATURE_WEATHER_RADAR,
            BUTTON,
            "clicked",
            properties
        )
    }

    private fun track(
        context: Context?,
        feature: String,
        item: String,
        action: String,
        properties: MutableMap<String, String>
    ) {
        // Every event gets taxonomy_version "v1". Since the caller's mutable map is changed in
        // place, a caller's own entry under that key would be overwritten.
        properties["taxonomy_version"] = "v1"
        // The properties are copied into a HashMap<Any, Any> for the Analytics call, so the
        // insertion order kept by the LinkedHashMap in radarScreenClicked is not preserved.
        climateAnalytics.track(context, feature, item, action, HashMap<Any, Any>(properties))
    }
}
