/*
 * String keys, values and labels used to log the field selection event and the list page view with
 * the tracker.
 */
package com.elnodor.android.fieldlist;

public class Tracking {
    public static final String PARAM_EVENT_NAME_FIELD_SELECTION = "Fieldcard";
    public static final String PARAM_EVENT_TYPE = "type";
    public static final String PARAM_EVENT_TYPE_FIELD_SELECT = "Field select";
    public static final String PARAM_TYPE_FIELD_ID = "Field Id";
    public static final String LABEL_DASHBOARD_LIST = "dashboard_list";
}
