/*
 * Holds fixed strings for analytics event names, parameter keys and the values those parameters
 * can take, grouped by name prefix.
 */
package com.elnodor.android.weather.utils

/**
 * Each member is a const String, so it is inlined at every use site: changing a value changes what
 * gets recorded without touching any caller.
 */
object Tracking {
    const val CARD_PRECIP_TOPIC = "Precip Topic"

    const val EVENT_NAME_OVERVIEW = "Overview"
    const val EVENT_NAME_FIELD_SUMMARY = "FieldSummary"

    const val PARAM_NEW_VIEW = "new_view"
    const val PARAM_SORT_TYPE = "sort_type"
    const val PARAM_SORT_DIRECTION = "sort_direction"
    const val PARAM_NAME_CARD = "card"
    const val PARAM_NAME_UI_LOCATION = "ui_location"


    const val TYPE_ENTER = "Enter"
    const val TYPE_SORT = "Sort"
    const val TYPE_CHANGE_VIEW = "Change View"
    const val TYPE_CARD_TAP = "Card Tap"
    const val TYPE_SEARCH = "Search"

    const val SORT_TYPE_FIELD_NAME = "Field name"
    const val SORT_TYPE_PRECIPITATION = "Precipitation"

    const val SORT_DIRECTION_ASCENDING = "Ascending"
    const val SORT_DIRECTION_DESCENDING = "Descending"

    const val VIEW_CHANGE_SEASON = "Season to Date"
    const val VIEW_CHANGE_RECENT = "Recent"
}
