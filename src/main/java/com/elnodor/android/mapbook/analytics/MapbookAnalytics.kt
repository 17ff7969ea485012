package com.elnodor.android.mapbook.analytics

import android.content.Context
import android.text.TextUtils
import com.elnodor.android.common.Common
import com.elnodor.android.common.pojos.ClimateServerDate
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum
import com.elnodor.android.season.models.SeasonCode
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Analytics logging entry point for the Mapbook feature.
 *
 * Taxonomy:
 *   feature:  mapbook
 *   item:     map | season | field_map | operation_map | panel | edit_legend | save_legend | context_card_details | pdf_report | region_note | region_note_photo | scouting_pin | scouting_pin_photo | field_region_report
 *   action:   entered | viewed | selected | zoomed_in | zoomed_out | expanded | collapsed | generated | clicked | added, or the action passed by the caller
 */
object MapbookAnalytics {
    /**
     * Events tagged with this key and V1_VERSION (pin and region-note actions, PDF report) follow
     * the older schema. All other events are tagged V2_VERSION.
     */
    private const val TAXONOMY_VERSION = "taxonomy_version"
    private const val V1_VERSION = "v1"
    private const val V2_VERSION = "v2"

    private const val FEATURE = "mapbook"

    // --- Item names ---
    private const val ITEM_MAP = "map"
    private const val ITEM_SEASON = "season"
    private const val ITEM_FIELD_MAP = "field_map"
    private const val ITEM_OPERATION_MAP = "operation_map"
    private const val ITEM_FIELD_REGION_REPORT = "field_region_report"
    private const val ITEM_CONTEXT_CARD_DETAILS = "context_card_details"
    private const val ITEM_SCOUTING_PIN = "scouting_pin"
    private const val ITEM_REGION_NOTE = "region_note"
    private const val ITEM_PANEL = "panel"
    private const val ITEM_SAVE_LEGEND = "save_legend"
    private const val ITEM_EDIT_LEGEND = "edit_legend"
    private const val ITEM_SCOUTING_PIN_PHOTO = "scouting_pin_photo"
    private const val ITEM_REGION_NOTE_PHOTO = "region_note_photo"
    private const val ITEM_PDF_REPORT = "pdf_report"

    // --- Entry point values (used as the `entry_point` property on operation/field map events) ---
    const val ENTRY_POINT_FIELDS = "field_list"
    const val ENTRY_POINT_MAP_CONTROLLER = "season_map_controller"
    const val ENTRY_POINT_NOTIFICATION = "overview_notification_card"
    const val ENTRY_POINT_RAINFALL = "overview_rainfall_card"
    const val ENTRY_POINT_YA = "overview_ya_card"
    const val ENTRY_POINT_PUSH_NOTIFICATION = "push_notification"

    // --- Current season/field state (carried onto every track event) ---
    private var seasonTag: String? = null
    private var selectedCrop: String? = null
    private var selectedYear: Int = 0
    private var selectedFieldUuid: String? = null
    private var selectedLayer: String? = null
    /**
     * Stays set after the call that set it and is reported on every later operation map and field
     * map event. setEntry takes a non-null value, so it can be replaced but not cleared.
     */
    private var entryPoint: String? = null

    /**
     * Set the entry point reported on operation map and field map events.
     */
    fun setEntry(entryPoint: String) {
        this.entryPoint = entryPoint
    }

    /** Store the currently-selected field uuid for inclusion on track events. */
    fun setSelectedFieldUuid(fieldUuid: String?) {
        this.selectedFieldUuid = fieldUuid
    }

    // region Map

    /** Tracked when the operation map is entered. */
    fun operationMapEntered(context: Context) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        entryPoint?.let { properties["entry_point"] = it }
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_OPERATION_MAP, "entered", properties)
    }

    /**
     * Field map viewed. Remembers [layer] as the selected layer for later events.
     *
     * @param layer         layer id shown on the map
     * @param seasonCode    season the map is open to (not reported)
     * @param imageDate     image reference date, reported when given
     */
    fun fieldMapViewed(
        context: Context,
        layer: String,
        seasonCode: SeasonCode? = null,
        imageDate: ClimateServerDate? = null,
    ) {
        val properties: MutableMap<String, String> = HashMap()
        entryPoint?.let { properties["entry_point"] = it }
        // Stored before track() runs, so this viewed event already carries layer1 for the new
        // layer.
        this.selectedLayer = layer
        imageDate?.let { properties["image_reference_date"] = it.toString() }
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_FIELD_MAP, "viewed", properties)
    }

    /** Tracked when a season is selected. Also stores the season and [cropUuid] as the current state. */
    fun seasonSelected(context: Context, seasonCode: SeasonCode, cropUuid: String?) {
        // Always update current state first so all downstream events carry this season.
        setSelectedSeason(seasonCode, cropUuid)
        val properties: MutableMap<String, String> = LinkedHashMap()
        addUiLocation(properties)
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_SEASON, "selected", properties)
    }

    // endregion

    // region Scouting / Region Notes

    /**
     * Tracked for an [action] on a scouting pin or region note.
     *
     * Point-only properties:
     * - pin_uuid
     * - latitude
     * - longitude
     *
     * Region-note only properties:
     * - region_note_uuid
     * - shape           (polygon/freeform)
     *
     * Properties for all events
     * - title
     * - note
     * - photo_attached  (1 or 0)
     * - color
     * - type            (permanent/seasonal)
     */
    fun pinOrFieldRegionAction(
        context: Context,
        scoutingActivityData: ScoutingActivityDatum?,
        action: String,
    ) {
        // A null datum tracks nothing, and no event is sent.
        if (scoutingActivityData == null) return

        val properties: MutableMap<String, String> = LinkedHashMap()
        val item: String

        // isPoint decides both the item name and which id key is written (pin_uuid or
        // region_note_uuid).
        if (scoutingActivityData.isPoint) {
            item = ITEM_SCOUTING_PIN
            val pinId = scoutingActivityData.id
            if (!pinId.isNullOrEmpty()) {
                properties["pin_uuid"] = pinId
            }
            // NaN coordinates are left out instead of being sent as the string "NaN".
            if (!scoutingActivityData.latitude.isNaN()) {
                properties["latitude"] = scoutingActivityData.latitude.toString()
            }
            if (!scoutingActivityData.longitude.isNaN()) {
                properties["longitude"] = scoutingActivityData.longitude.toString()
            }
        } else {
            item = ITEM_REGION_NOTE
            val regionNoteId = scoutingActivityData.id
            if (!regionNoteId.isNullOrEmpty()) {
                properties["region_note_uuid"] = regionNoteId
            }
            properties["shape"] = if (scoutingActivityData.isPolygon) "polygon" else "freeform"
        }

        scoutingActivityData.title?.let { properties["title"] = it }
        scoutingActivityData.note?.let { properties["note"] = it }
        // This is "1" when the datum has at least one asset, otherwise "0".
        properties["photo_attached"] = if (scoutingActivityData.assets.isEmpty()) "0" else "1"
        // An empty color is treated the same as a missing color.
        scoutingActivityData.color?.let { if (it.isNotEmpty()) properties["color"] = it }
        properties["type"] = if (scoutingActivityData.isPermanent) "permanent" else "seasonal"
        properties[TAXONOMY_VERSION] = V1_VERSION

        track(context, item, action, properties)
    }

    /** Tracked when a photo is added to a scouting pin or region note (photo_source = camera/library). */
    fun pinOrFieldRegionPhotoAdded(
        context: Context,
        scoutingActivityData: ScoutingActivityDatum?,
        fromCamera: Boolean,
    ) {
        if (scoutingActivityData == null) return

        val properties: MutableMap<String, String> = LinkedHashMap()
        val item: String
        if (scoutingActivityData.isPoint) {
            item = ITEM_SCOUTING_PIN_PHOTO
            val pinId = scoutingActivityData.id
            if (!pinId.isNullOrEmpty()) {
                // Photo events use the key scouting_pin_uuid, while pin action events use
                // pin_uuid.
                properties["scouting_pin_uuid"] = pinId
            }
        } else {
            item = ITEM_REGION_NOTE_PHOTO
            val regionNoteId = scoutingActivityData.id
            if (!regionNoteId.isNullOrEmpty()) {
                properties["region_note_uuid"] = regionNoteId
            }
        }
        properties["photo_source"] = if (fromCamera) "camera" else "library"
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, item, "added", properties)
    }

    // endregion

    // region Field Report

    /** Tracked when the field region report is viewed. */
    fun fieldRegionReportViewed(context: Context, shape: String) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties["shape"] = shape
        addUiLocation(properties)
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_FIELD_REGION_REPORT, "viewed", properties)
    }

    // endregion

    // region Gestures

    /** Tracked when the map is selected. */
    fun mapSelected(context: Context) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        addUiLocation(properties)
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_MAP, "selected", properties)
    }

    /**
     * Dispatches to [mapZoomedIn] or [mapZoomedOut] based on the zoom direction.
     * No-ops if either zoom level is NaN or if zoom did not change.
     */
    fun mapZoomed(context: Context, zoomFrom: Float, zoomTo: Float) {
        // Comparisons with NaN are false both ways, so this return only makes the no-op explicit.
        if (zoomFrom.isNaN() || zoomTo.isNaN()) return

        // Equal zoom levels fall through both branches, and no event is tracked.
        if (zoomFrom < zoomTo) {
            mapZoomedIn(context, zoomFrom, zoomTo)
        } else if (zoomFrom > zoomTo) {
            mapZoomedOut(context, zoomFrom, zoomTo)
        }
    }

    /** Tracked when the map zooms into a higher level. */
    fun mapZoomedIn(context: Context, zoomFrom: Float, zoomTo: Float) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        // Float.toString gives, for example, 12.5f as "12.5".
        properties["zoom_from"] = zoomFrom.toString()
        properties["zoom_to"] = zoomTo.toString()
        addUiLocation(properties)
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_MAP, "zoomed_in", properties)
    }

    /** Tracked when the map zooms out to a lower level. */
    fun mapZoomedOut(context: Context, zoomFrom: Float, zoomTo: Float) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties["zoom_from"] = zoomFrom.toString()
        properties["zoom_to"] = zoomTo.toString()
        addUiLocation(properties)
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_MAP, "zoomed_out", properties)
    }

    /** Tracked when the panel is collapsed. */
    fun panelCollapsed(context: Context) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_PANEL, "collapsed", properties)
    }

    /** Tracked when the panel is expanded. */
    fun panelExpanded(context: Context) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_PANEL, "expanded", properties)
    }

    // endregion

    // region Buttons

    /** Tracked when the "Edit" button on the legend is clicked. */
    fun editLegendClicked(
        context: Context,
        min: Double,
        max: Double,
        steps: Double,
    ) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties["min"] = min.toString()
        properties["max"] = max.toString()
        // A Double is reported as written, so 5 steps becomes "5.0".
        properties["number_of_steps"] = steps.toString()
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_EDIT_LEGEND, "clicked", properties)
    }

    /** Tracked when the "Save" button on the legend is clicked. */
    fun saveLegendClicked(
        context: Context,
        min: Double,
        max: Double,
        steps: Double,
    ) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties["min"] = min.toString()
        properties["max"] = max.toString()
        properties["number_of_steps"] = steps.toString()
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_SAVE_LEGEND, "clicked", properties)
    }

    // endregion

    // region Context Card Details

    /**
     * Tracked when a context card details screen is viewed.
     * Pass the card name as the [cardName] value.
     */
    fun contextCardDetailsViewed(context: Context, cardName: String) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties["context_card_name"] = cardName
        properties[TAXONOMY_VERSION] = V2_VERSION
        track(context, ITEM_CONTEXT_CARD_DETAILS, "viewed", properties)
    }

    // endregion

    // region PDF Report

    /** Tracked when a PDF report is generated. */
    @JvmStatic
    fun pdfReportGenerated(context: Context) {
        val properties: MutableMap<String, String> = LinkedHashMap()
        properties[TAXONOMY_VERSION] = V1_VERSION
        track(context, ITEM_PDF_REPORT, "generated", properties)
    }

    // endregion

    // region Private

    /** Stores the season and crop; without a season, falls back to the current calendar year. */
    fun setSelectedSeason(seasonCode: SeasonCode?, cropUuid: String?) {
        if (seasonCode != null) {
            seasonTag = seasonCode.toString()
            selectedYear = seasonCode.year
        } else {
            // Uses the device's default time zone and locale calendar. Around New Year, the
            // fallback year depends on the device clock.
            val currentCalendarYear = Calendar.getInstance().get(Calendar.YEAR)
            selectedYear = currentCalendarYear
            // The fallback tag is whatever SeasonCode.toString produces for the current year with
            // no other parts set.
            seasonTag = SeasonCode(currentCalendarYear, null, null, -1, null).toString()
        }

        // A null crop stops crop_uuid1 from being added to later events.
        selectedCrop = cropUuid
    }

    @Suppress("SpellCheckingInspection")
    private fun addUiLocation(properties: MutableMap<String, String>) {
        properties["ui_location"] = "field_map"
    }

    /**
     * Single dispatch point for all mapbook track calls. Automatically enriches
     * [properties] with the currently-selected state (layer1, crop_uuid1, field_id,
     * year1, season_tag1) so call sites don't have to.
     */
    private fun track(context: Context, item: String, action: String, properties: MutableMap<String, String>?) {
        // Enrichment mutates the caller's map. It runs after the caller has filled it, so these
        // state keys overwrite any caller value with the same name.
        val props = properties ?: mutableMapOf()

        if (!selectedLayer.isNullOrEmpty()) {
            props["layer1"] = selectedLayer.toString()
        }

        if (!selectedCrop.isNullOrEmpty()) {
            props["crop_uuid1"] = selectedCrop.toString()
        }

        // A non-null but empty uuid is still skipped.
        selectedFieldUuid?.let { fieldUuid ->
            if (!fieldUuid.isNullOrEmpty()) {
                props["field_id"] = fieldUuid.toString()
            }
        }

        // 0 is the initial value, so year1 stays absent until setSelectedSeason or seasonSelected
        // has run.
        if (selectedYear > 0) {
            props["year1"] = selectedYear.toString()
        }

        if (!TextUtils.isEmpty(seasonTag)) {
            // TextUtils.isEmpty returned false, so seasonTag is non-null when this line runs.
            props["season_tag1"] = seasonTag!!
        }

        // Every mapbook event goes through this call with FEATURE as the feature name.
        Common.getClimateAnalytics().track(context, FEATURE, item, action, props as Map<Any, Any>)
    }

    // endregion
}
