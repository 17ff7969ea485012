/*
 * Turns a string layer id into a map layer object for the mapbook, using the selected field and an
 * optional season. The one-argument createLayer takes the field from the Delegate and supplies no
 * season, then hands off to the three-argument form. That form first works out the year, the crop
 * and the precision API values (access email, cloud uuid, season crop info). It then looks up a
 * crop uuid in ClimateDb and reports the season to MapbookAnalytics. Only after that does a `when`
 * on the id pick the layer constructor. Most field-data layers are built only when the email, uuid
 * and season are all present; otherwise the result is null.
 */
package com.elnodor.android.mapbook.layers

import android.content.Context

import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.mapbook.MapbookLayer
import com.elnodor.android.mapbook.MapbookLayerFactory
import com.elnodor.android.mapbook.analytics.MapbookAnalytics
import com.elnodor.android.mapbook.layers.layers.CECLayer
import com.elnodor.android.mapbook.layers.layers.CombineElevationLayer
import com.elnodor.android.mapbook.layers.layers.CombineSpeedLayer
import com.elnodor.android.mapbook.layers.layers.DownForceLayer
import com.elnodor.android.mapbook.layers.layers.FhaLayer
import com.elnodor.android.mapbook.layers.layers.FieldApplicationLayer
import com.elnodor.android.mapbook.layers.layers.FieldBoundsLayer
import com.elnodor.android.mapbook.layers.layers.FieldRegionReportLayer
import com.elnodor.android.mapbook.layers.layers.HarvestDateLayer
import com.elnodor.android.mapbook.layers.layers.HybridLayer
import com.elnodor.android.mapbook.layers.layers.MoistureLayer
import com.elnodor.android.mapbook.layers.layers.OperationOverviewLayer
import com.elnodor.android.mapbook.layers.layers.PlanterElevationLayer
import com.elnodor.android.mapbook.layers.layers.PlanterSpeedLayer
import com.elnodor.android.mapbook.layers.layers.PlantingDateLayer
import com.elnodor.android.mapbook.layers.layers.PopulationLayer
import com.elnodor.android.mapbook.layers.layers.PositionBehaviorLayer
import com.elnodor.android.mapbook.layers.layers.PrescriptionsLayer
import com.elnodor.android.mapbook.layers.layers.ScoutingLayer
import com.elnodor.android.mapbook.layers.layers.SeedTreatmentLayer
import com.elnodor.android.mapbook.layers.layers.SingulationLayer
import com.elnodor.android.mapbook.layers.layers.SoilSsurgoLayer
import com.elnodor.android.mapbook.layers.layers.SoilTemperatureLayer
import com.elnodor.android.mapbook.layers.layers.SoilTestsLayer
import com.elnodor.android.mapbook.layers.layers.SpacingLayer
import com.elnodor.android.mapbook.layers.layers.SpatialPlantingLayer
import com.elnodor.android.mapbook.layers.layers.WaterUseLayer
import com.elnodor.android.mapbook.layers.layers.WaterUseViewModel
import com.elnodor.android.mapbook.layers.layers.YieldLayer
import com.elnodor.android.mapbook.layers.layers.models.PrescriptionModel
import com.elnodor.android.mapbook.layers.utils.FieldUtils
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils
import com.elnodor.android.season.models.SeasonCode

import java.util.Calendar

/**
 * Builds MapbookLayer instances for the mapbook. It holds the Context for database, field and
 * view-model lookups, and the Delegate for the current selection.
 */
class MapbookFactory(
    private val context: Context,
    private val delegate: Delegate
) : MapbookLayerFactory {

    /**
     * Supplies the host's selection state. selectedFieldId is read on each one-argument
     * createLayer call. getAndUseAutoExpandKey is called only while building the field bounds
     * layer, and its result goes straight into FieldBoundsLayer.
     */
    interface Delegate {
        /**
         * May be null; a null id is passed on unchanged to FieldUtils.convertFieldIdToUuid through
         * findPrecisionApiValues.
         */
        val selectedFieldId: String?
        fun getAndUseAutoExpandKey(): Boolean
    }

    /**
     * Ids matched by createLayer, plus TRACKER_ names, some of which are passed into layers.
     * Matching is exact and case-sensitive, so an id must equal the constant's value character for
     * character. Some values are shared: ELEVATION and TRACKER_ELEVATION are both "elevation", and
     * TRACKER_FHA_RANK and TRACKER_FHA_SCOUTING are both "field-health".
     */
    companion object {
        const val ELEVATION = "elevation"
        const val TRACKER_ELEVATION = "elevation"
        const val PLANTER_SPEED = "planter speed"
        const val TRACKER_PLANTER_SPEED = "planterspeed"
        const val DOWN_FORCE = "down force"
        const val APPLIED_DF = "applied df"
        const val SPACING = "spacing"
        const val SINGULATION = "singulation"
        const val ACTUAL_POPULATION = "actual population"
        /**
         * Passed as the last PopulationLayer argument for actual population; the target population
         * branch passes the literal "targetpopulation" in that slot instead.
         */
        const val TRACKER_ACTUAL_POPULATION = "actualpopulation"
        const val TARGET_POPULATION = "target population"
        const val SOIL_TEMPERATURE = "soil temperature"
        const val HYBRID = "hybrid"
        const val TRACKER_HYBRID = "hybrid"
        const val HARVEST_DATE = "harvest date"
        const val ALL_FIELDS = "all fields"
        const val RX_PLANTING = "rx planting"
        const val RX_CROP_PROTECTION = "rx crop protection"
        const val SCOUTING = "scouting"
        const val MOISTURE = "moisture"
        const val NITROGEN = "nitrogen"
        const val YIELD = "yield"
        const val COMBINE_SPEED = "combine speed"
        const val COMBINE_ELEVATION = "combine elevation"
        const val FIELD_BOUNDS = "field bounds"
        const val FIELD_APPLICATIONS = "field applications"
        const val FIELD_REGION_REPORT = "field region report"
        const val MAP_POSITION = "map position"
        const val PLANTING_DATE = "planting date"
        const val SOIL_TESTS = "soil tests"
        const val RX_FERTILITY = "rx fertility"
        const val WATER_USE = "water use"
        const val CEC = "cec"
        /**
         * The TRACKER_ values for organic matter and the three furrow ids go to
         * SpatialPlantingLayer as the second string, after the matching factory id.
         */
        const val TRACKER_CEC = "dmb_cec"
        const val ORGANIC_MATTER = "organicmatter"
        const val CLEAN_FURROW = "cleanfurrow"
        const val TRACKER_CLEAN_FURROW = "dmb_clean_furrow"
        const val FURROW_MOISTURE = "furrowmoisture"
        const val TRACKER_FURROW_MOISTURE = "dmb_furrow_moisture"
        const val UNIFORM_FURROW = "uniformfurrow"
        const val TRACKER_UNIFORM_FURROW = "dmb_uniform_furrow"
        const val SEED_TREATMENT = "seed treatment"
        const val FHA_RANK = "fha"
        const val FHA_SCOUTING = "fha_scouting"
        const val TRACKER_ORGANIC_MATTER = "dmb_organic_matter"
        const val TRACKER_WATER_USE = "dmb_crop_water_use_view"
        const val TRACKER_SSURGO = "Soil-ssurgo"
        const val SSURGO_TYPE = "ssurgo type"
        const val SSURGO_GROUP = "ssurgo gropu"
        const val SSURGO_CEC = "ssurgo cec"
        const val SSURGO_DRAINAGE = "ssurgo drainage"
        const val SSURGO_OM = "ssurgo om"
        const val TRACKER_RX = "rx"
        const val TRACKER_YIELD = "yield"
        const val TRACKER_COMBINE_SPEED = "combinespeed"
        const val TRACKER_COMBINE_ELEVATION = "combineelevation"
        const val TRACKER_FIELD_BOUNDS = "field-bounds"
        const val TRACKER_FIELD_BOUNDARY = "field-boundary"
        const val TRACKER_FIELD_APPLICATIONS = "applications"
        const val TRACKER_NITROGEN = "nitrogen"
        const val TRACKER_MOISTURE = "moisture"
        const val TRACKER_SCOUTING = "scouting"
        const val TRACKER_FHA_RANK = "field-health"
        const val TRACKER_FHA_SCOUTING = "field-health"
        const val TRACKER_RX_CROP_PROTECTION = "rx-crop-protection"
        const val TRACKER_HARVEST_DATE = "harvestdate"
        const val TRACKER_PLANTING_DATE = "plantingdate"
        const val TRACKER_FIELD_REGION_REPORT = "field-region-report"
        const val TRACKER_SOIL_TEMPERATURE = "soil-temperature"
        const val TRACKER_SOIL_TESTS = "Soil-tests"
    }

    /**
     * Uses the delegate's field as it is at call time, with no season. So year falls back to the
     * current calendar year, and the crop uuid lookup is skipped. Every branch that needs a
     * seasonCode returns null. Analytics still receives setSelectedSeason(null, null).
     */
    override fun createLayer(layerFactoryId: String?): MapbookLayer? {
        return createLayer(layerFactoryId, delegate.selectedFieldId, null)
    }

    /**
     * The `when` below is a statement with no else branch, so an id that matches no constant
     * leaves mapbookLayer null instead of failing.
     */
    @Suppress("NON_EXHAUSTIVE_WHEN")
    override fun createLayer(
        layerFactoryId: String?,
        fieldId: String?,
        seasonCode: SeasonCode?
    ): MapbookLayer? {
        // Assigned only inside the FIELD_BOUNDS branch; every other path leaves it unset and
        // unread.
        var andUseAutoExpandKey: Boolean
        var mapbookLayer: MapbookLayer? = null
        // A null id skips everything below, including the precision lookup, the database query and
        // the analytics update, and the method returns null.
        if (layerFactoryId != null) {
            // A season's own year wins; with no season the current year from the default Calendar
            // is used. Only ScoutingLayer, FhaLayer and WaterUseLayer receive this year.
            val year = seasonCode?.year ?: Calendar.getInstance()[Calendar.YEAR]
            val crop = seasonCode?.crop
            // A missing season becomes an empty string here, so the precision lookup always gets a
            // non-null season argument.
            val seasonCodeString = seasonCode?.toString() ?: ""
            // Runs for every non-null id before a branch is chosen. Layers that ignore these
            // values, such as the overview, prescription, soil and SSURGO layers, still pay for
            // the lookup.
            val precisionApiValues = findPrecisionApiValues(
                fieldId,
                seasonCodeString
            )
            val accessEmail = precisionApiValues.accessEmail
            val uuid = precisionApiValues.cloudUuid
            val seasonCropInfo = precisionApiValues.seasonCropInfo
            var cropUuid: String? = null
            // The crop uuid is looked up only when the season names a crop; otherwise analytics
            // gets a null crop uuid.
            if (crop != null) {
                cropUuid =
                    ClimateDb.getDatabase(context).localizedCropNameDao.getUuid(crop)
            }
            // Happens for every non-null id, before any layer is built and whether or not one is
            // returned.
            MapbookAnalytics.setSelectedSeason(seasonCode, cropUuid)
            when (layerFactoryId) {
                // Same guard in each field-data branch. If accessEmail, uuid or seasonCode is
                // null, nothing is assigned and null is returned. seasonCropInfo is passed without
                // any check.
                HYBRID -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    HybridLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                ELEVATION -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    PlanterElevationLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                // DOWN_FORCE and APPLIED_DF build the same class and differ only in the final
                // string: "downforce" here, "applieddownforce" below.
                DOWN_FORCE -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    DownForceLayer(
                        accessEmail,
                        uuid,
                        seasonCropInfo,
                        seasonCode,
                        "downforce"
                    )
                APPLIED_DF -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    DownForceLayer(
                        accessEmail,
                        uuid,
                        seasonCropInfo,
                        seasonCode,
                        "applieddownforce"
                    )
                PLANTER_SPEED -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    PlanterSpeedLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                SINGULATION -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    SingulationLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                SPACING -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    SpacingLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                // Actual and target population share PopulationLayer; only the last string
                // argument tells them apart.
                ACTUAL_POPULATION -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    PopulationLayer(
                        accessEmail,
                        uuid,
                        seasonCropInfo,
                        seasonCode,
                        TRACKER_ACTUAL_POPULATION
                    )
                TARGET_POPULATION -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    PopulationLayer(
                        accessEmail,
                        uuid,
                        seasonCropInfo,
                        seasonCode,
                        "targetpopulation"
                    )
                SOIL_TEMPERATURE -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    SoilTemperatureLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                HARVEST_DATE -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    HarvestDateLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                // Needs no field or season data, so it is built whenever the id matches.
                ALL_FIELDS -> mapbookLayer =
                    OperationOverviewLayer()
                // Each prescription branch creates a fresh PrescriptionModel. The integer argument
                // is the only difference between them: 1 for planting here, 3 for crop protection
                // and 2 for fertility below.
                RX_PLANTING -> mapbookLayer =
                    PrescriptionsLayer(
                        PrescriptionModel(),
                        1
                    )
                RX_CROP_PROTECTION -> mapbookLayer =
                    PrescriptionsLayer(
                        PrescriptionModel(),
                        3
                    )
                // Gets only the year, so with a null season it shows the current calendar year.
                SCOUTING -> mapbookLayer =
                    ScoutingLayer(year)
                MOISTURE -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    MoistureLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                YIELD -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    YieldLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                // The delegate is called before the season check, so it runs even when seasonCode
                // is null and no layer results.
                FIELD_BOUNDS -> {
                    andUseAutoExpandKey = delegate.getAndUseAutoExpandKey()
                    // Unlike the field-data branches, only seasonCode is checked here; the email
                    // and uuid are not needed.
                    if (seasonCode != null) mapbookLayer =
                        FieldBoundsLayer(seasonCode, andUseAutoExpandKey)
                }
                COMBINE_SPEED -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    CombineSpeedLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                COMBINE_ELEVATION -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    CombineElevationLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                // Built without any guard; seasonCode, accessEmail and uuid are passed as they
                // are, and any of them may be null.
                FIELD_APPLICATIONS -> mapbookLayer =
                    FieldApplicationLayer(seasonCode, accessEmail, uuid)
                PLANTING_DATE -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    PlantingDateLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                // Built without any field or season input.
                FIELD_REGION_REPORT -> mapbookLayer =
                    FieldRegionReportLayer()
                SOIL_TESTS -> mapbookLayer =
                    SoilTestsLayer()
                RX_FERTILITY -> mapbookLayer =
                    PrescriptionsLayer(
                        PrescriptionModel(),
                        2
                    )
                // Guarded like the other field-data branches: all three of accessEmail, uuid and
                // seasonCode must be non-null.
                CEC -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    CECLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                // 1 = rank query, 2 = scouting observation query
                FHA_RANK -> mapbookLayer =
                    FhaLayer(
                        1,
                        year
                    )
                FHA_SCOUTING -> mapbookLayer =
                    FhaLayer(
                        2,
                        year
                    )
                // The four spatial branches build SpatialPlantingLayer with the same guard. Each
                // passes its factory id and its TRACKER_ constant as the last two arguments, e.g.
                // ORGANIC_MATTER gives "organicmatter" and "dmb_organic_matter".
                ORGANIC_MATTER -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    SpatialPlantingLayer(
                        accessEmail,
                        uuid,
                        seasonCropInfo,
                        seasonCode,
                        ORGANIC_MATTER,
                        TRACKER_ORGANIC_MATTER
                    )
                CLEAN_FURROW -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    SpatialPlantingLayer(
                        accessEmail,
                        uuid,
                        seasonCropInfo,
                        seasonCode,
                        CLEAN_FURROW,
                        TRACKER_CLEAN_FURROW
                    )
                FURROW_MOISTURE -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    SpatialPlantingLayer(
                        accessEmail,
                        uuid,
                        seasonCropInfo,
                        seasonCode,
                        FURROW_MOISTURE,
                        TRACKER_FURROW_MOISTURE
                    )
                UNIFORM_FURROW -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    SpatialPlantingLayer(
                        accessEmail,
                        uuid,
                        seasonCropInfo,
                        seasonCode,
                        UNIFORM_FURROW,
                        TRACKER_UNIFORM_FURROW
                    )
                // Guarded like the other field-data layers, so a missing season gives null here
                // too.
                SEED_TREATMENT -> if (accessEmail != null && uuid != null && seasonCode != null) mapbookLayer =
                    SeedTreatmentLayer(accessEmail, uuid, seasonCropInfo, seasonCode)
                // A new WaterUseViewModel is built from the Context on every call; nothing is
                // cached between layers.
                WATER_USE -> mapbookLayer =
                    WaterUseLayer(WaterUseViewModel(context), year)
                // The five SSURGO ids share SoilSsurgoLayer and differ only by the Type enum
                // value. None of them uses the field or the season.
                SSURGO_TYPE -> mapbookLayer =
                    SoilSsurgoLayer(
                        SoilSsurgoLayer.Type.TYPE
                    )
                SSURGO_GROUP -> mapbookLayer =
                    SoilSsurgoLayer(
                        SoilSsurgoLayer.Type.GROUP
                    )
                SSURGO_CEC -> mapbookLayer =
                    SoilSsurgoLayer(
                        SoilSsurgoLayer.Type.CEC
                    )
                SSURGO_DRAINAGE -> mapbookLayer =
                    SoilSsurgoLayer(
                        SoilSsurgoLayer.Type.DRAINAGE
                    )
                SSURGO_OM -> mapbookLayer =
                    SoilSsurgoLayer(
                        SoilSsurgoLayer.Type.OM
                    )
                // Needs no inputs and is built whenever the id matches.
                MAP_POSITION -> mapbookLayer =
                    PositionBehaviorLayer()
            }
        }
        // Null in three cases: the id was null, it matched no branch, or a guard found a required
        // value missing.
        return mapbookLayer
    }

    /**
     * Turns the field id into its cloud uuid with FieldUtils, then asks PrecisionPlantingUtils for
     * the access email, cloud uuid and season crop info for that uuid and season string.
     */
    private fun findPrecisionApiValues(
        fieldId: String?,
        seasonCode: String
    ): PrecisionPlantingUtils.PrecisionApiValues {
        val fieldCloudUuid = FieldUtils.convertFieldIdToUuid(context, fieldId)
        return PrecisionPlantingUtils.findPrecisionApiValues(
            context,
            fieldCloudUuid,
            seasonCode
        )
    }

}
