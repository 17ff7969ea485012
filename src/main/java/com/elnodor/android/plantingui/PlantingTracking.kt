/*
 * Holds analytics event names, parameter keys and parameter values as compile-time constants, so
 * each string is inlined wherever it is referenced.
 */
package com.elnodor.android.plantingui

/**
 * Constants for analytics event parameters
 *
 */
object PlantingTracking {
    const val PARAM_TYPE = "Type"
    const val PARAM_ACTIVITY_TYPE = "Activity Type"
    const val PARAM_ACTIVITY_PLANTING_VALUE = "planting_activity"
    const val PARAM_EVENT_TYPE = "Event Type"
    const val EVENT_TYPE_RECORDED = "Recorded"
    const val EVENT_TYPE_ACTUAL = "Actual"
    const val EVENT_NAME_PLANTING = "Planting"
    const val EVENT_VIEW_ACTUAL_PLANTING_PAGE = "View Actual Planting Event"
    const val EVENT_VIEW_RECORDED_PLANTING_PAGE = "View Recorded Planting Event"
    /**
     * Unlike the other parameter keys, this one is lowercase snake_case; each constant's text is
     * used exactly as written.
     */
    const val PARAM_FIELD_ID = "field_id"
    const val TYPE_ADD = "Add"
    const val TYPE_UPDATE = "Update"
    const val TYPE_DELETE = "Delete"
    const val TYPE_VIEW = "View"
}
