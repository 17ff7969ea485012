/*
 * Declares only public static final String constants, with no methods or state, grouped by prefix:
 * EVENT_ and TYPE_ names, PARAM_ keys, LABEL_ screen words, UI_LOCATION_ and TAB_NAME_ place
 * names, NAVIGATION_ and OPMAP_ words, and VALUE_ answers. The values come in two styles,
 * snake_case such as help_pressed and spaced capitalised words such as Show precip range. The
 * exact text, including case and spacing, is what any comparison sees. Several constants share one
 * value, so code that compares these strings cannot tell those constants apart.
 */
package com.elnodor.growers.android;

public class Tracking {

    /**
     * Each EVENT_*_PRESSED value ends in _pressed; the notification settings value is split over
     * two lines but is still a single literal.
     */
    public static final String EVENT_HELP_PRESSED = "help_pressed";
    public static final String EVENT_GOOGLE_TOS_PRESSED = "google_tos_pressed";
    public static final String EVENT_PRIVACY_PRESSED = "privacy_pressed";
    public static final String EVENT_TOS_PRESSED = "tos_pressed";
    public static final String EVENT_OPEN_SOURCE_PRESSED = "open_source_pressed";
    public static final String EVENT_LOG_OUT = "log_out";
    public static final String EVENT_NOTIFICATIONS_SETTINGS_PRESSED =
            "notification_settings_pressed";
    /**
     * EVENT_NAME_UPGRADE is snake_case like the events above, unlike the capitalised EVENT_NAME_
     * constants further down, such as Activity and Forecast.
     */
    public static final String EVENT_NAME_UPGRADE = "app_upgrade";

    public static final String EVENT_TUTORIAL_PAGE_SWIPE = "tutorial_page_swipe";



  /**
   * PARAM_DEVICE_TYPE_ANDROID holds the word android rather than a snake_case key like the PARAM_
   * entries that follow it.
   */
  public static final String PARAM_DEVICE_TYPE_ANDROID = "android";
  public static final String PARAM_MAX_PRECIP = "max_precip";
  public static final String PARAM_TOTAL_VISIBLE = "total_visible";
  public static final String PARAM_DAY = "day";
  /**
   * PARAM_EVENT_TYPE has the value type, the same string as PARAM_NAVIGATION_LABEL below.
   */
  public static final String PARAM_EVENT_TYPE = "type";
  public static final String PARAM_PAGER_INDEX = "pager_index";
  /**
   * Each of the six filter values combines an operation, browse or select, with a scope, all,
   * shared or owned, separated by a single space.
   */
  public static final String PARAM_OPERATION_BROWSE_FILTER_ALL_VALUE = "browse all";
  public static final String PARAM_OPERATION_BROWSE_FILTER_SHARED_VALUE = "browse shared";
  public static final String PARAM_OPERATION_BROWSE_FILTER_OWNED_VALUE = "browse owned";
  public static final String PARAM_OPERATION_SELECT_FILTER_ALL_VALUE = "select all";
  public static final String PARAM_OPERATION_SELECT_FILTER_SHARED_VALUE = "select shared";
  public static final String PARAM_OPERATION_SELECT_FILTER_OWNED_VALUE = "select owned";
  public static final String PARAM_ACTIVITY_COUNT = "activity_count";
  public static final String PARAM_ACTIVITY_TYPE = "activity_type";
  public static final String PARAM_ORDERING = "ordering";
  public static final String PARAM_SORT = "sort";
  public static final String PARAM_IS_SHARING_ON = "isSharingOn";

  public static final String PARAM_CARD = "card";
  /**
   * Enter, Detail and Launch are capitalised single words, unlike the spaced phrases of the
   * EVENT_TYPE_ group further down.
   */
  public static final String EVENT_TYPE_ENTER = "Enter";
  public static final String EVENT_TYPE_DETAIL = "Detail";
  public static final String EVENT_TYPE_LAUNCH = "Launch";
  public static final String EVENT_OPERATIONS_MAP = "OpMap";
  public static final String EVENT_NAVIGATION = "Navigation";
  /**
   * Activity is also the value of UI_LOCATION_ACTIVITY and TAB_NAME_ACTIVITY, so the three are
   * interchangeable as strings.
   */
  public static final String EVENT_NAME_ACTIVITY = "Activity";
  public static final String EVENT_NAME_ACTIVITIES = "Activities";
  public static final String EVENT_NAME_FIELDSUMMARY = "Fieldsummary";
  public static final String EVENT_NAME_FIELD_CARD = "Fieldcard";
  public static final String PARAM_CROP = "crop";
  public static final String EVENT_NAME_FORECAST = "Forecast";
  public static final String EVENT_NAME_SCOUT = "Scout";
  /**
   * LABEL_ values are lower-case snake_case words, for example dashboard_map and dashboard_list
   * for the two dashboard views.
   */
  public static final String LABEL_LOGIN = "login";
  public static final String LABEL_FIELD_DETAILS = "field_details";
  public static final String LABEL_REGISTRATION = "registration";
  public static final String LABEL_TUTORIAL = "tutorial";
  public static final String LABEL_FILTER_SORT = "filters_and_sorts";
  public static final String LABEL_ONBOARDING = "onboarding";
  public static final String LABEL_DASHBOARD_MAP = "dashboard_map";
  public static final String LABEL_DASHBOARD_LIST = "dashboard_list";
  public static final String LABEL_NOTIFICATIONS = "notifications";
  public static final String LABEL_SETTINGS = "settings";
  public static final String LABEL_LOGOUT = "logout";

  /**
   * UI_LOCATION_ values are capitalised and equal the TAB_NAME_ values for Fields, Activity and
   * Settings; Help also equals NAVIGATION_HELP.
   */
  public static final String UI_LOCATION_FIELDS = "Fields";
  public static final String UI_LOCATION_ACTIVITY = "Activity";
  public static final String UI_LOCATION_SETTINGS = "Settings";
  public static final String UI_LOCATION_HELP = "Help";
  public static final String UI_LOCATION_NONE = "None";

  public static final String PARAM_UI_LOCATION = "ui_location";
  /**
   * Values under the ui_location key mix styles: snake_case such as planting_field_list sits
   * beside Overview, Settings and Field List, and select_Activity has an upper-case A.
   */
  public static final String PARAM_UI_LOCATION_VALUE_FIELD_LIST = "planting_field_list";
  public static final String PARAM_UI_LOCATION_VALUE_MAP = "map";
  public static final String PARAM_UI_LOCATION_VALUE_ACTIVITY_LIST = "activity_list";
  public static final String PARAM_UI_LOCATION_VALUE_ACTIVITY_MENU = "activity_menu";
  public static final String PARAM_UI_LOCATION_VALUE_FIELD_SUMMARY = "field_summary";
  public static final String PARAM_UI_LOCATION_OVERVIEW_VALUE = "Overview";
  public static final String PARAM_UI_LOCATION_SETTINGS_VALUE = "Settings";
  public static final String PARAM_UI_LOCATION_VALUE_SELECT_ACTIVITY = "select_Activity";
  public static final String PARAM_UI_LOCATION_FIELD_LIST_VALUE = "Field List";

  /**
   * TAB_NAME_NOTIFICATIONS is the only tab name without a matching UI_LOCATION_ constant.
   */
  public static final String TAB_NAME_FIELDS = "Fields";
  public static final String TAB_NAME_ACTIVITY = "Activity";
  public static final String TAB_NAME_SETTINGS = "Settings";
  public static final String TAB_NAME_NOTIFICATIONS = "Notifications";

  public static final String PARAM_ACTIVITY_ID = "activity_id";
  public static final String PARAM_ACTIVITY_PLANTING = "planting";
  public static final String PARAM_ACTIVITY_SCOUTING = "scouting";

  /**
   * The lower-case yes and no answers pair by name with PARAM_UPGRADE_TYPE_USER_RESPONSE, whose
   * value is response.
   */
  public static final String VALUE_UPGRADE_TYPE_USER_RESPONSE_YES = "yes";
  public static final String VALUE_UPGRADE_TYPE_USER_RESPONSE_NO = "no";

  public static final String PARAM_NAVIGATION_LABEL = "type";
  public static final String NAVIGATION_LICENSING = "Agreement";
  public static final String NAVIGATION_PRIVACY_POLICY = "Privacy Policy";
  public static final String NAVIGATION_HELP = "Help";
  public static final String NAVIGATION_TAB_SELECT = "Tab Select";

  /**
   * OPMAP_ constants mix the capitalised names Radar and Overlay with the lower-case words action,
   * pause, play and overlay_type.
   */
  public static final String OPMAP_RADAR = "Radar";
  public static final String OPMAP_RADAR_ACTION = "action";
  public static final String OPMAP_RADAR_PAUSE = "pause";
  public static final String OPMAP_RADAR_PLAY = "play";
  public static final String OPMAP_OVERLAY = "Overlay";
  public static final String OPMAP_OVERLAY_TYPE = "overlay_type";

  public static final String PARAM_UPGRADE_TYPE_APP_VERSION = "app_version";
  public static final String PARAM_UPGRADE_TYPE_MANDATORY_VERSION = "mandatory_version";
  public static final String PARAM_UPGRADE_TYPE_RECOMMENDED_VERSION = "recommended_version";
  public static final String PARAM_USER_ID = "user_id";
  public static final String PARAM_DEVICE_NAME = "device_name";
  public static final String PARAM_DEVICE_TYPE = "device_type";
  public static final String ONBOARDING_FORGOT_PASSWORD = "forgot_password";

    /**
     * Forced and recommended upgrades each get an offered constant and a response constant, and
     * all four values share the _upgrade_ infix.
     */
    public static final String PARAM_UPGRADE_TYPE_FORCED_OFFERED = "forced_upgrade_offered";
    public static final String PARAM_UPGRADE_TYPE_FORCED_RESPONSE = "forced_upgrade_response";

    public static final String PARAM_UPGRADE_TYPE_RECOMMENDED_OFFERED = "recommended_upgrade_offered";
    public static final String PARAM_UPGRADE_TYPE_RECOMMENDED_RESPONSE = "recommended_upgrade_response";

    public static final String PARAM_UPGRADE_TYPE_USER_RESPONSE = "response";

    public static final String PARAM_LOG_PAGE = "LogPage";

    /**
     * These EVENT_TYPE_ values are spaced phrases with only the first word capitalised, except
     * EULA Accepted.
     */
    public static final String EVENT_TYPE_SHOW_PRECIP_RANGE = "Show precip range";
    public static final String EVENT_TYPE_HIDE_PRECIP_RANGE = "Hide precip range";
    public static final String EVENT_TYPE_EULA_ACCEPTED = "EULA Accepted";
    public static final String EVENT_TYPE_HOURLY_FORECAST = "Hourly forecast";
    public static final String EVENT_TYPE_RECENT_ACTIVITY = "Recent activity";

    /**
     * The source key pairs by name with the single value mobile.
     */
    public static final String EVENT_TYPE_SOURCE_PARAM = "source";
    public static final String EVENT_TYPE_SOURCE_VALUE = "mobile";

    public static final String PARAM_EMAIL = "email";

    public static final String TYPE_CARD_TAP = "Card Tap";

    public static final String CARD_ACTIVITY_TOPIC = "Activity Topic";

    public static final String EVENT_ONBOARDING = "Onboarding";

    public static final String PARAM_FIELD_ID = "field_id";

    /**
     * EVENT_NAME_OVERVIEW equals PARAM_UI_LOCATION_OVERVIEW_VALUE, both being Overview.
     */
    public static final String EVENT_NAME_OVERVIEW = "Overview";

    /**
     * EVENT_NAME_SHARING holds Operation Filter, and that value, not the constant's name, is the
     * text any comparison sees.
     */
    public static final String EVENT_NAME_SHARING = "Operation Filter";

    public static final String TYPE_LOAD_FILTER_VALUE = "load filter";

    /**
     * tab_name is a snake_case key, while the TAB_NAME_ constants above hold capitalised tab
     * titles.
     */
    public static final String PARAM_TAB_NAME = "tab_name";
}
