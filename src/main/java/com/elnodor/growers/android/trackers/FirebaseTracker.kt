/*
 * Sends analytics to Firebase Analytics for the Rennozo tracker framework. Parameter maps are
 * flattened into a Bundle of string values. An event with parameters is always logged as
 * Firebase's SELECT_CONTENT event, while a plain event uses its own name and sets ITEM_NAME to
 * that name. A page view sets the current screen on the Activity passed as context and also logs
 * an event; dataWarehouseMap translates some internal page names into Firebase screen names first.
 * The companion holds event and property name strings.
 */
package com.elnodor.growers.android.trackers

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.rennozo.android.tracker.RennozoBaseTracker

import java.util.HashMap

class FirebaseTracker : RennozoBaseTracker {

    private val firebaseAnalytics: FirebaseAnalytics

    constructor(analytics: FirebaseAnalytics) {
        firebaseAnalytics = analytics
    }

    /**
     * Looks up the shared FirebaseAnalytics instance for the given context; the other constructor
     * takes an instance directly.
     */
    constructor(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Each key and value is converted with toString, and any entry whose key or value is null is
     * dropped. A null or empty map gives an empty Bundle. Example: {"user_id" to 42L, "note" to
     * null} yields a Bundle holding only user_id = "42".
     */
    private fun buildParameters(parameters: Map<Any, Any?>?): Bundle {
        val bundle = Bundle()
        if (parameters != null && !parameters.isEmpty()) {
            for ((key, value) in parameters) {
                if (key != null && value != null) {
                    bundle.putString(key.toString(), value.toString())
                }
            }
        }
        return bundle
    }

    /**
     * Becomes the Firebase user id attached to events logged after this call.
     */
    override fun setIdentifier(identifier: String) {
        firebaseAnalytics.setUserId(identifier)
    }

    /**
     * Adds nothing beyond the base class behaviour; this class does not pass the value to
     * firebaseAnalytics.
     */
    override fun setGlobalParameter(key: Any, value: Any) {
        super.setGlobalParameter(key, value)
    }

    /**
     * A null name logs nothing. Otherwise the name serves both as the Firebase event name and as
     * its ITEM_NAME parameter, so "login_view" is logged as event login_view with item_name
     * login_view.
     */
    override fun logEvent(context: Context?, name: String?) {
        if(name != null) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            firebaseAnalytics.logEvent(name, bundle)
        }
    }

    override fun logEventWithParams(
        context: Context?,
        name: String,
        parameters: Map<Any, Any?>?
    ) {
        // Neither name nor context reaches Firebase here: every call records SELECT_CONTENT, and
        // calls differ only by the parameters in the bundle.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, buildParameters(parameters))
    }

    override fun logPage(context: Context, name: String?) {
        var firebaseName = name
        // containsKey is used instead of a null check on the lookup, so a key mapped to null
        // replaces the name with null. A name absent from the map passes through unchanged.
        // Example: "login" becomes "login_view", while "dashboard_map" becomes null.
        if(dataWarehouseMap.containsKey(name)) {
            firebaseName = dataWarehouseMap[name]
        }
        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException. The translated name is used both as the screen name and as the
        // screen class override.
        firebaseAnalytics.setCurrentScreen(context as Activity, firebaseName, firebaseName)
        // Skipped when translation produced null, so "dashboard_map" sets a null screen but logs
        // no event.
        firebaseName?.let { logEvent(context, it) }
    }

    /**
     * Unlike logPage, this method does not translate the name through dataWarehouseMap.
     */
    override fun logPageWithParams(context: Context, name: String, parameters: Map<Any, Any?>?) {
        // Runs first, so the parameters are recorded as a SELECT_CONTENT event before the screen
        // changes.
        logEventWithParams(context, name, parameters)
        // Uses the raw name with no class override, and it needs an Activity in the same way as
        // logPage.
        firebaseAnalytics.setCurrentScreen(context as Activity, name, null)
        // Called last, so the base class handles the page view after Firebase has recorded both
        // the event and the screen.
        super.logPageWithParams(context, name, parameters)
    }

    companion object {
        const val FB_MENU_VIEW = "menu_view"
        const val FB_MENU_LOGOUT = "menu_logout"
        const val FB_MENU_OPERATIONS_CHANGE = "menu_operations_change"
        const val FB_MENU_HELP_CLICK = "menu_help_click"
        const val FB_FIELDS_LIST_VIEW = "fields_list_view"
        const val FB_EDIT_SCOUTING_REPORT_VIEW = "edit_scouting_report_view"
        const val FB_EDIT_SCOUTING_REPORT_DELETE = "edit_scouting_report_delete"
        const val FB_EDIT_SCOUTING_REPORT_SET_PERMANENT = "edit_scouting_report_set_permanent"
        const val FB_EDIT_SCOUTING_REPORT_SET_SEASONAL = "edit_scouting_report_set_seasonal"
        const val FB_EDIT_SCOUTING_REPORT_ADD_NOTE = "edit_scouting_report_add_note"
        const val FB_EDIT_SCOUTING_REPORT_ADD_PHOTO = "edit_scouting_report_add_photo"
        const val FB_YIELD_ANALYSIS_VIEW = "yield_analysis_view"
        const val FB_YIELD_CHANGE_SEASON = "yield_change_season"
        const val FB_YIELD_CHANGE_OPERATION = "yield_change_operation"
        const val FB_YIELD_FILTER_CLICK = "yield_filter_click"
        const val FB_YIELD_HYBRIDS_TAB_VIEW = "yield_hybrids_tab_view"
        const val FB_YIELD_SOILS_TAB_VIEW = "yield_soils_tab_view"
        const val FB_YIELD_FIELDS_TAB_VIEW = "yield_fields_tab_view"
        const val FB_YIELD_DETAIL_HYBRID_VIEW = "yield_field_detail_hybrid_view"
        const val FB_YIELD_DETAIL_SOILS_VIEW = "yield_field_detail_soils_view"
        const val FB_YIELD_EDIT_CROP_WEIGHT = "yield_edit_crop_weight"
        const val FB_YIELD_EDIT_CROP_MOISTURE = "yield_edit_crop_moisture"
        const val FB_YIELD_EDIT_CROP_SHRINK = "yield_edit_crop_shrink"
        const val FB_YIELD_FIELD_HARVESTED = "yield_edit_field_harvested"
        const val FB_YIELD_FIELD_WEIGHT = "yield_edit_field_weight"
        const val FB_YIELD_FIELD_MOISTURE = "yield_edit_field_moisture"
        /**
         * Capitalisation is not uniform: some names contain "L2" and others "l2", so they are
         * reported as different strings.
         */
        const val FB_NITROGEN_L2_VIEW = "nitrogen_L2_view"
        const val FB_NOTIFICATION_L2_VIEW = "notification_L2_view"
        const val FB_NOTIFICATION_L2_HAIL_VIEW = "notification_l2_hail_view"
        const val FB_NOTIFICATION_L2_NITROGEN_VIEW = "notification_l2_nitrogen_view"
        const val FB_NOTIFICATION_L2_RAINFALL_VIEW = "notification_l2_rainfall_view"
        const val FB_NOTIFICATION_L2_FHA_VIEW = "notification_l2_fha_view"
        const val FB_RAINFALL_L2_VIEW = "rainfall_L2_view"
        const val FB_RAINFALL_MIDNIGHT_VIEW = "rainfall_midnight_view"
        const val FB_RAINFALL_YESTERDAY_VIEW = "rainfall_yesterday_view"
        const val FB_RAINFALL_SEASON_VIEW = "rainfall_season_view"
        const val FB_ACTIVITIES_L2_VIEW = "activities_L2_view"
        const val FB_PLANTING_DATA_AVAILABLE = "planting_data_available"
        const val FB_PLANTING_DATA_UNAVAILABLE = "planting_data_unavailable"
        const val FB_ACTIVITIES_L2_ADD_ACTIVITY_CLICK = "activities_L2_add_activity_click"
        const val FB_ACTIVITIES_L2_SCOUTING_CLICK = "activities_L2_scouting_click"
        const val FB_ACTIVITIES_L2_ADD_SCOUTING_CLICK = "activities_L2_add_scouting_click"
        const val FB_ACTIVITIES_L2_ADD_PLANTING_CLICK = "activities_L2_add_planting_click"
        const val FB_ACTIVITIES_L2_PLANTING_CLICK = "activities_L2_planting_click"
        const val FB_ACTIVITIES_L2_ACTUAL_PLANTING_VIEW = "activities_L2_actual_planting_view"
        const val FB_ACTIVITIES_L2_RECORDED_PLANTING_VIEW = "activities_L2_recorded_planting_view"
        const val FB_DMB_FIELD_SUMMARY_VIEW = "dmb_field_summary_view"
        const val FB_DMB_COMBINE_ELEVATION_VIEW = "dmb_combine_elevation_view"
        const val FB_DMB_COMBINE_SPEED_VIEW = "dmb_combine_speed_view"
        const val FB_DMB_PLANTER_ELEVATION_VIEW = "dmb_planter_elevation_view"
        const val FB_DMB_PLANTER_SPEED_VIEW = "dmb_planter_speed_view"
        const val FB_DMB_PLANTING_SCRIPT_VIEW = "dmb_planting_script_view"
        const val FB_DMB_FERTILITY_SCRIPT_VIEW = "dmb_fertility_script_view"
        const val FB_DMB_HARVEST_DATE_VIEW = "dmb_harvest_date_view"
        const val FB_DMB_PLANTING_DATE_VIEW = "dmb_planting_date_view"

        const val FB_DMB_MOISTURE_VIEW = "dmb_moisture_view"
        const val FB_DMB_VEGITATION_VIEW = "dmb_vegetation_view"
        const val FB_DMB_TRUECOLOR_VIEW = "dmb_truecolor_view"
        const val FB_DMB_SSURGO_VIEW = "dmb_ssurgo_view"
        const val FB_DMB_CEC = "dmb_cec"
        const val FB_DMB_ORGANIC_MATTER = "dmb_organic_matter"
        const val FB_DMB_CREATE_REGION_RECTANGLE_CLICK = "dmb_create_region_rectangle_click"
        const val FB_DMB_CREATE_REGION_FREE_CLICK = "dmb_create_region_free_click"
        const val FB_DMB_CREATE_REGION_POLY_CLICK = "dmb_create_region_poly_click"
        const val FB_DMB_CREATE_REGION_PIVOT_CLICK = "dmb_create_region_pivot_click"
        const val FB_DMB_CREATE_LAYER_SAVE_CLICK = "dmb_create_layer_save_click"
        const val FB_DMB_CREATE_PIN_CLICK = "dmb_create_pin_click"
        const val FB_DMB_WATER_USE_VIEW = "dmb_crop_water_use_view"
        const val FB_DMB_HYBRID_VIEW = "dmb_hybrid_view"
        const val FB_DMB_YIELD_VIEW = "dmb_yield_view"
        const val FB_DMB_SCOUTING_VIEW = "dmb_scouting_view"
        const val FB_DMB_POPULATION_VIEW = "dmb_pop_view"
        const val FB_DMB_TARGET_POPULATION_VIEW = "dmb_target_pop_view"
        const val FB_DMB_APPLICATION_VIEW = "dmb_application_view"
        const val FB_DMB_DOWN_FORCE_VIEW = "dmb_down_force_view"
        const val FB_DMB_APPLIED_DOWN_FORCE_VIEW = "dmb_applied_df_view"
        const val FB_DMB_UNIFORM_FURROW = "dmb_uniform_furrow"
        const val FB_DMB_CLEAN_FURROW = "dmb_clean_furrow"
        const val FB_DMB_SOIL_TEMPERATURE = "dmb_soil_temperature"
        const val FB_DMB_FURROW_MOISTURE = "dmb_furrow_moisture"
        const val FB_DMB_SOIL_TEST_VIEW = "dmb_soil_test_view"
        const val FB_DMB_SEED_TREATMENT_VIEW = "dmb_seed_treatment_view"
        const val FB_DMB_SPACING_VIEW = "dmb_spacing_view"
        const val FB_DMB_NITROGEN_VIEW = "dmb_nitrogen_view"
        const val FB_DMB_SINGULATION_VIEW = "dmb_singulation_view"
        const val FB_FRR_ADD_NOTE_CLICK = "region_add_note_click"
        const val FB_FRR_VIEW_YIELD = "region_view_yield"
        const val FB_YIELD_SEASON_CODE_VALUE_NULL = "no_season_code_available"
        const val FB_YIELD_SEASON_CODE_VALUE_STATE = "yield_season_code_value_state"
        /**
         * Each name ending in _PROPERTY is followed by the two value strings defined beneath it.
         */
        const val FB_EMPLOYEE_OR_CUSTOMER_PROPERTY = "employee_or_customer"
        const val FB_EMPLOYEE = "employee"
        const val FB_CUSTOMER = "customer"
        const val FB_FREE_OR_PAID_PROPERTY = "free_or_paid"
        const val FB_FREE_USER = "free"
        const val FB_PAID_USER = "paid"
        const val FB_MAP_RADAR_VIEW = "map_radar_view"
        const val FB_SETTINGS_VIEW = "settings_view"
        const val FB_SIGNUP_VIEW = "signup_view"
        const val FB_LOGIN_VIEW = "login_view"
        const val FB_LOGIN_USER_PASS_VIEW = "login_user_pass_view"
        const val FB_LOGIN_FORGOT_PASS_VIEW = "login_forgot_pass_view"
        const val FB_LOGIN_FAIL = "login_fail"
        const val FB_OVERVIEW_VIEW = "overview_view"
        const val FB_NOTIFICATION_L2_LINK_VIEW = "notification_l2_link_view"
        const val FB_NOTIFICATION_L2_SOIL_VIEW = "notification_l2_soil_view"
        const val FB_NOTIFICATIONS_SETTINGS_VIEW = "settings_notifications_view"

        /**
         * Used only by logPage. Keys are compared exactly, including case and spaces, so "View
         * Actual Planting Event" must match the caller's string character for character. The map
         * is filled once, when the companion is initialised.
         */
        private val dataWarehouseMap: HashMap<String?, String?> = HashMap()
        init {
            // Present with a null value, which makes logPage send a null screen name and log no
            // event, unlike a name that is missing from the map.
            dataWarehouseMap["dashboard_map"] = null
            dataWarehouseMap["dashboard_list"] = FB_FIELDS_LIST_VIEW
            dataWarehouseMap["login"] = FB_LOGIN_VIEW
            dataWarehouseMap["registration"] = FB_SIGNUP_VIEW
            dataWarehouseMap["settings"] = FB_SETTINGS_VIEW
            dataWarehouseMap["View Actual Planting Event"] = FB_ACTIVITIES_L2_ACTUAL_PLANTING_VIEW
            dataWarehouseMap["View Recorded Planting Event"] = FB_ACTIVITIES_L2_RECORDED_PLANTING_VIEW
        }
    }
}
