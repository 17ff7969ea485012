/*
 * Holds shared string constants for analytics events: each *_KEY constant names a property, and
 * the constants after it are values used with that key.
 */
package com.elnodor.android.segment.analytics;

public class TrackingConstants {

    /**
     * Key under which one of the EVENT_NAME_* values is stored.
     */
    public static final String EVENT_NAME_KEY = "event_name";

    /**
     * Has the same text as UI_LOCATION_OVERVIEW, so the two compare equal as strings; the other
     * event names here are lowercase.
     */
    public static final String EVENT_NAME_OVERVIEW = "Overview";
    public static final String EVENT_NAME_ACTIVITIES = "activities";
    public static final String EVENT_NAME_NOTIFICATIONS = "notifications";
    public static final String EVENT_NAME_NITROGEN = "nitrogen";
    public static final String EVENT_NAME_FIELD_SUMMARY = "fieldsummary";
    public static final String NEW_VIEW_KEY = "new_view";
    /**
     * Differs in case from SORT_TYPE_SEASON_TO_DATE ("Season To Date"), so String.equals treats
     * the two as distinct values.
     */
    public static final String NEW_VIEW_SEASON_TO_DATE = "Season to Date";
    public static final String NEW_VIEW_RECENT = "Recent";

    public static final String TYPE_KEY = "type";

    public static final String TYPE_ENTER = "Enter";
    public static final String TYPE_CHANGE_VIEW = "Change View";
    public static final String TYPE_CARD_TAP = "Card Tap";
    public static final String TYPE_FIELD_TAP = "Field Tap";
    public static final String TYPE_SEARCH = "Search";

    public static final String UI_LOCATION_KEY = "ui_location";

    /**
     * Values for UI_LOCATION_KEY; the four topic entries reuse the exact strings of the CARD_*
     * constants below.
     */
    public static final String UI_LOCATION_OVERVIEW = "Overview";
    public static final String UI_LOCATION_MAP = "Map";
    public static final String UI_LOCATION_DATA = "Data";
    public static final String UI_LOCATION_MORE = "More";
    public static final String UI_LOCATION_OPERATION_OVERVIEW = "Operation Overview";
    public static final String UI_LOCATION_NITROGEN_TOPIC = "Nitrogen Topic";
    public static final String UI_LOCATION_ACTIVITY_TOPIC = "Activity Topic";
    public static final String UI_LOCATION_PRECIP_TOPIC = "Precip Topic";
    public static final String UI_LOCATION_NOTIFICATIONS_TOPIC = "Notifications Topic";
    public static final String UI_LOCATION_NONE = "None";

    public static final String SORT_TYPE_KEY = "sort_type";

    /**
     * Values for SORT_TYPE_KEY; the sort direction has its own key, SORT_DIRECTION_KEY.
     */
    public static final String SORT_TYPE_FIELD_NAME = "Field Name";
    public static final String SORT_TYPE_PRECIP_LAST_7_DAYS = "Precip Last 7 Days";
    public static final String SORT_TYPE_SEASON_TO_DATE = "Season To Date";
    public static final String SORT_TYPE_SEASON_APPLICATIONS = "Season Applications";
    public static final String SORT_TYPE_LAST_24_HOURS = "Last 24 Hours";
    public static final String SORT_TYPE_PROJECTED_NITROGEN = "Projected Nitrogen";
    public static final String SORT_TYPE_TEN_YEAR_AVERAGE = "Ten Year Average";

    public static final String SORT_DIRECTION_KEY = "sort_direction";

    public static final String SORT_DIRECTION_ASCENDING = "Ascending";
    public static final String SORT_DIRECTION_DESCENDING = "Descending";

    public static final String CARD_KEY = "card";

    /**
     * Each card value equals a UI_LOCATION_*_TOPIC string. For example, CARD_NITROGEN and
     * UI_LOCATION_NITROGEN_TOPIC are both "Nitrogen Topic", so the two sets cannot be told apart
     * by value alone.
     */
    public static final String CARD_ACTIVITY = "Activity Topic";
    public static final String CARD_PRECIP = "Precip Topic";
    public static final String CARD_NITROGEN = "Nitrogen Topic";
    public static final String CARD_NOTIFICATIONS = "Notifications Topic";

}
