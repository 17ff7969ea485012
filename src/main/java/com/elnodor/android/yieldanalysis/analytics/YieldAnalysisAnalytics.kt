/*
 * Keeps the current yield-analysis screen context in mutable fields and turns user actions into
 * analytics events. Setters record the depth, field, season, tab, operation, crop, year, soil and
 * seed product. Each event method builds its own parameter map and hands it to the private track
 * method. track adds whichever context values are set, plus a fixed taxonomy version, and forwards
 * everything to the injected Analytics under the feature "yield.analysis". Events read the fields
 * at call time, so a setter must run before the event it should describe, and an unset or cleared
 * value is left out of the event.
 */
package com.elnodor.android.yieldanalysis.analytics

import android.content.Context
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.analytics.Analytics
import com.elnodor.android.season.models.SeasonCode
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import javax.inject.Inject

class YieldAnalysisAnalytics @Inject constructor() {

    /**
     * Filled by the inject(this) call in init; track sends every event through it, so it must be
     * populated before any event method runs.
     */
    private val climateAnalytics: Analytics by inject()

    /**
     * For each String field here, the empty string means not set, and track leaves out any key
     * whose value is empty.
     */
    private var depth = ""
    private var fieldId = ""
    private var seedProductId = ""
    private var operationId = ""
    private var seasonTag = ""
    private var tabName = ""
    private var cropName = ""
    /**
     * -1 means no year is chosen. track sends year only when it is 0 or more, so setYear(-1)
     * removes it from later events.
     */
    private var selectedYear = -1
    private var soilName = ""
    private var isFromFilterActivity = false

    /**
     * Runs during construction, so climateAnalytics is resolved from the scope that openCamelScope
     * returns before any caller can send an event.
     */
    init {
        KTP.openCamelScope().inject(this)
    }

    /**
     * Sends statistics/selected. soil_name and seed_product_id are added only when they hold
     * non-empty values; after setSoilName(null), for example, the soil key is absent.
     */
    fun yieldAnalysisSelected(context: Context) {
        val parameters = mutableMapOf<Any, Any>()

        if (soilName.isNotEmpty()) {
            parameters["soil_name"] = soilName
        }

        if (seedProductId.isNotEmpty()) {
            parameters["seed_product_id"] = seedProductId
        }

        track(context, ITEM_STATISTICS, "selected", parameters)
    }

    fun yieldAnalysisMapViewed(context: Context) {
        val parameters = mutableMapOf<Any, Any>()

        if (soilName.isNotEmpty()) {
            parameters["soil_name"] = soilName
        }

        if (seedProductId.isNotEmpty()) {
            parameters["seed_product_id"] = seedProductId
        }

        track(context, ITEM_MAP, "viewed", parameters)
    }

    /**
     * sortField is sent unchanged as sort_field. sort_order maps true to "descending" and false to
     * "ascending", and both keys are always present in this event.
     */
    fun yieldAnalysisSortingSelected(
            context: Context,
            descending: Boolean,
            sortField: String
    ) {
        val parameters = mutableMapOf<Any, Any>()

        if (soilName.isNotEmpty()) {
            parameters["soil_name"] = soilName
        }

        if (seedProductId.isNotEmpty()) {
            parameters["seed_product_id"] = seedProductId
        }

        parameters["sort_field"] = sortField

        parameters["sort_order"] = if (descending) DESCENDING else ASCENDING

        track(context, ITEM_SORTING, "selected", parameters)
    }

    fun yieldAnalysisTabSelected(context: Context) {
        val parameters = mutableMapOf<Any, Any>()

        if (soilName.isNotEmpty()) {
            parameters["soil_name"] = soilName
        }

        if (seedProductId.isNotEmpty()) {
            parameters["seed_product_id"] = seedProductId
        }

        track(context, ITEM_TAB, "selected", parameters)
    }

    fun yieldAnalysisFilterSelected(context: Context) {
        val parameters = mutableMapOf<Any, Any>()

        if (soilName.isNotEmpty()) {
            parameters["soil_name"] = soilName
        }

        if (seedProductId.isNotEmpty()) {
            parameters["seed_product_id"] = seedProductId
        }

        track(context, ITEM_FILTER, "selected", parameters)
    }

    /**
     * Records only that a search took place; the searched text is not part of the event.
     */
    fun yieldAnalysisStringSearched(context: Context) {
        val parameters = mutableMapOf<Any, Any>()

        if (soilName.isNotEmpty()) {
            parameters["soil_name"] = soilName
        }

        if (seedProductId.isNotEmpty()) {
            parameters["seed_product_id"] = seedProductId
        }

        track(context, ITEM_STRING, "searched", parameters)
    }

    /**
     * Unlike the other events, the adjustment events carry no soil or seed keys. The category is
     * fixed to "Crop Settings", and the attribute and old and new values go out as given, e.g.
     * NOMINAL_MOISTURE with "15" and "15.5".
     */
    fun yieldAnalysisPostHarvestCropAdjustmentEntered(
            context: Context,
            attribute: String,
            oldValue: String,
            newValue: String
    ) {
        val parameters = mutableMapOf<Any, Any>()

        parameters["post_harvest_adjustment_category"] = "Crop Settings"
        parameters["post_harvest_adjustment_attribute"] = attribute
        parameters["old_post_harvest_adjustment_value"] = oldValue
        parameters["new_post_harvest_adjustment_value"] = newValue

        track(context, ITEM_POST_HARVEST_ADJUSTMENT, "entered", parameters)
    }

    /**
     * Same item and action as the crop variant; the two differ only in the category "Field Yield".
     */
    fun yieldAnalysisPostHarvestFieldAdjustmentEntered(
            context: Context,
            attribute: String,
            oldValue: String,
            newValue: String
    ) {
        val parameters = mutableMapOf<Any, Any>()

        parameters["post_harvest_adjustment_category"] = "Field Yield"
        parameters["post_harvest_adjustment_attribute"] = attribute
        parameters["old_post_harvest_adjustment_value"] = oldValue
        parameters["new_post_harvest_adjustment_value"] = newValue

        track(context, ITEM_POST_HARVEST_ADJUSTMENT, "entered", parameters)
    }

    /**
     * Maps the number of visible tabs to a depth label: 3 gives L2, 2 gives L3 and 1 gives L4. Any
     * other count, such as 0 or 4, keeps the previous depth, or the empty value if none was set,
     * in which case depth is not sent.
     */
    fun setDepth(numberOfTabsVisible: Int) {
        if (numberOfTabsVisible == 3) {
            depth = "L2"
        } else if (numberOfTabsVisible == 2) {
            depth = "L3"
        } else if (numberOfTabsVisible == 1) {
            depth = "L4"
        }
    }

    /**
     * Null is stored as empty, so later events omit field_id instead of sending null.
     */
    fun setFieldId(fieldId: String?) {
        this.fieldId = fieldId ?: ""
    }

    /**
     * Stores the SeasonCode's toString() form, which is the value sent as season_tag.
     */
    fun setSeasonCode(code: SeasonCode) {
        seasonTag = code.toString()
    }

    fun setCropName(name: String) {
        cropName = name
    }

    fun setYear(year: Int) {
        selectedYear = year
    }

    fun setSoilName(soilName: String?) {
        this.soilName = soilName ?: ""
    }

    fun setTabName(tab: String) {
        this.tabName = tab
    }

    fun setSeedProduct(seedId: String?) {
        this.seedProductId = seedId ?: ""
    }

    fun setOperationId(id: String) {
        this.operationId = id
    }

    fun setIsFromFilterActivity(fromFilterActivity: Boolean) {
        isFromFilterActivity = fromFilterActivity
    }

    fun getIsFromFilterActivity(): Boolean {
        return isFromFilterActivity
    }

    /**
     * Changes the caller's map in place, adding context keys after the event's own keys, so a
     * context key would overwrite an event key of the same name. year is the only value sent as an
     * Int rather than a String.
     */
    private fun track(
            context: Context,
            item: String,
            action: String,
            parameters: MutableMap<Any, Any>
    ) {
        if (depth.isNotEmpty()) {
            parameters["depth"] = depth
        }

        if (fieldId.isNotEmpty()) {
            parameters["field_id"] = fieldId
        }

        if (seasonTag.isNotEmpty()) {
            parameters["season_tag"] = seasonTag
        }

        if (tabName.isNotEmpty()) {
            parameters["tab_name"] = tabName
        }

        if (operationId.isNotEmpty()) {
            parameters["operation_id"] = operationId
        }

        if (cropName.isNotEmpty()) {
            parameters["crop_name"] = cropName
        }

        if (selectedYear >= 0) {
            parameters["year"] = selectedYear
        }

        // Added to every event, so even an event with no context set carries this one key.
        parameters["taxonomy_version"] = "v1"

        climateAnalytics.track(context, FEATURE, item, action, parameters)
    }

    /**
     * The public constants give callers tab names, adjustment attribute names, sort values and
     * ALL_OPERATIONS. The private ITEM_ values name the item of each tracked event.
     */
    companion object {
        // yield analysis
        private const val FEATURE = "yield.analysis"

        // yield analysis tabs
        const val TAB_FIELDS = "Fields"
        const val TAB_SOIL = "Soil"
        const val TAB_PRODUCT = "Product"

        // yield analysis post-harvest adjustments
        const val NOMINAL_WEIGHT = "nominalweight"
        const val NOMINAL_MOISTURE = "nominalmoisture"
        const val SHRINK = "shrink"
        const val HARVESTED = "harvested"
        const val WETMASS = "wetmass"
        const val MOISTURE = "moisture"
        const val DESCENDING = "descending"
        const val ASCENDING = "ascending"
        const val ALL_OPERATIONS = "all_operations"
        const val TITLE_SORT_FIELD = "title"
        const val AREA_SORT_FIELD = "area"
        const val YIELD_SORT_FIELD = "yield"

        private const val ITEM_TAB = "tab"
        private const val ITEM_FILTER = "filter"
        private const val ITEM_MAP = "map"
        private const val ITEM_STATISTICS = "statistics"
        private const val ITEM_STRING = "string"
        private const val ITEM_SORTING = "sorting"
        private const val ITEM_POST_HARVEST_ADJUSTMENT = "post_harvest_adjustment"
    }
}
