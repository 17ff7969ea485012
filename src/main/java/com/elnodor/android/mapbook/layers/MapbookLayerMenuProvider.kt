/*
 * Builds the grouped layer menu that the map book shows for one field, and works out which crop
 * seasons can be chosen for it. updateLayerLabels resolves the field's UUID and fetches its
 * Precision Planting events once. It then passes a shared output list through five builder methods
 * in a fixed order: summary, planting, in-season, harvest and soil. Each builder makes its leaf
 * entries and sets which ones are enabled from the events, from field-level product features and
 * from yield sharing. It includes entries based on country-level features or feature flags, then
 * appends one entry to the list.
 */
package com.elnodor.android.mapbook.layers

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.mapbook.MapbookUiLayerProvider
import com.elnodor.android.mapbook.layers.utils.FieldUtils
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils
import com.elnodor.android.mapbook.ui.LayerMenuProvider
import com.elnodor.android.mapbook.utils.YieldSharingUtil
import com.elnodor.android.productasset.utils.ProductAssetUtils
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.season.utils.SeasonYearUtil
import com.elnodor.android.utils.FeatureService
import com.elnodor.growers.android.R
import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * Implements LayerMenuProvider on top of an Android Context, which every builder uses both to read
 * string resources and to query the field, feature and season utilities.
 */
class MapbookLayerMenuProvider(
    private val context: Context
) : LayerMenuProvider {
    /**
     * The eager delegate only holds a value once the init block below has run injection, so every
     * read of featureService in the builders depends on construction having completed.
     */
    val featureService: FeatureService by EagerDelegateProvider(FeatureService::class.java)

    init {
        // Injection runs at construction so that featureService is filled before updateLayerLabels
        // can reach createInSeasonBlock, the only method that reads it.
        KTP.openCamelScope()
            .inject(this)
    }

    /**
     * Returns the season and crop choices for a field by turning the field id into a UUID and
     * handing it to SeasonYearUtil.
     */
    override fun getYearCropFilter(fieldId: String): List<SeasonCode> {
        val fieldUuid = FieldUtils.convertFieldIdToUuid(context, fieldId)
        // When the id cannot be converted to a UUID, an empty string is passed on rather than
        // null, and the result is whatever SeasonYearUtil computes for that value.
        return SeasonYearUtil.computeSeasonRules(context, fieldUuid ?: "")
    }

    /**
     * Returns the menu for one field and season as a flat list of top-level entries. The list is
     * empty if the field id is empty or has no UUID. Otherwise it always holds five entries: a
     * single summary leaf followed by four category groups.
     */
    override fun updateLayerLabels(
        fieldId: String,
        seasonCode: SeasonCode
    ): List<MapbookUiLayerProvider> {
        val groups: ArrayList<MapbookUiLayerProvider> = ArrayList()
        if (TextUtils.isEmpty(fieldId)) {
            return groups
        }

        val fieldUuid = FieldUtils.convertFieldIdToUuid(context, fieldId)
        // Both null and empty UUIDs end the call here, so the builders below can take fieldUuid as
        // a non-null String.
        if (fieldUuid.isNullOrEmpty()) {
            return groups
        }

        // The events are fetched once and shared by the planting, in-season and harvest builders,
        // so all three judge the same season.
        val precisionEvents = PrecisionPlantingUtils.getEvents(context, fieldUuid, seasonCode)
        // Each builder appends to groups, so the order of these calls is the order of the
        // categories in the menu.
        createSummaryBlock(groups = groups)
        createPlantedBlock(
            groups = groups,
            fieldId = fieldId,
            fieldUuid = fieldUuid,
            precisionEvents = precisionEvents
        )
        createInSeasonBlock(
            groups = groups,
            fieldId = fieldId,
            fieldUuid = fieldUuid,
            precisionEvents = precisionEvents,
            seasonCode = seasonCode
        )
        createHarvestBlock(
            groups = groups,
            fieldId = fieldId,
            fieldUuid = fieldUuid,
            precisionEvents = precisionEvents
        )
        createSoilBlock(groups = groups)
        return groups
    }

    /**
     * Builds the planting category. Enabling the planting-event layers depends on whether the
     * field had a planting event, enabling the planting prescription depends on field-level
     * prescription features, and including the prescription entry depends on a country-level
     * feature.
     */
    private fun createPlantedBlock(
        groups: ArrayList<MapbookUiLayerProvider>,
        fieldId: String,
        fieldUuid: String,
        precisionEvents: PrecisionPlantingUtils.PrecisionEventTypes
    ) {
        val hybrid =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_hybrid),
                "hybrid",
                "hybrid",
                true
            )
        val actualPopulation =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_actual_population),
                "actual population",
                "actualpopulation",
                true
            )
        val cleanFurrow =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_clean_furrow),
                "cleanfurrow",
                "dmb_clean_furrow",
                true
            )
        val soilTemperature =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_temperature),
                "soil temperature",
                "soil-temperature",
                true
            )
        val organicMatter =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_organic_matter),
                "organicmatter",
                "dmb_organic_matter",
                true
            )
        val uniformFurrow =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_uniform_furrow),
                "uniformfurrow",
                "dmb_uniform_furrow",
                true
            )
        val elevation =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_planter_elevation),
                "elevation",
                "elevation",
                true
            )
        val plannerSpeed =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_planter_speed),
                "planter speed",
                "planterspeed",
                true
            )
        val plantingDate =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_planting_date),
                "planting date",
                "plantingdate",
                true
            )
        val rxPlanting =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_prescriptions_planting),
                "rx planting",
                "rx",
                true
            )
        val furrowMoisture =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_furrow_moisture),
                "furrowmoisture",
                "dmb_furrow_moisture",
                true
            )
        val cec =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_cec),
                "cec",
                "dmb_cec",
                true
            )
        val targetPopulation =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_category_pop_target),
                "target population",
                "actualpopulation",
                true
            )
        val appliedDownforce =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_category_applied_downforce),
                "applied df",
                "actualpopulation",
                true
            )
        val downforce =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_category_downforce),
                "down force",
                "actualpopulation",
                true
            )
        val singulation =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_category_singulation),
                "singulation",
                "actualpopulation",
                true
            )
        val spacing =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_category_spacing),
                "spacing",
                "actualpopulation",
                true
            )
        val seedTreatment =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_category_seed_treatment),
                "seed treatment",
                "actualpopulation",
                true
            )

        // Enable or disable each menu item based on the Precision Planting events that happened for this field
        val hasPlanting = precisionEvents.hasPlanting()
        actualPopulation.setEnabled(hasPlanting)
        hybrid.setEnabled(hasPlanting)
        plannerSpeed.setEnabled(hasPlanting)
        plantingDate.setEnabled(hasPlanting)
        elevation.setEnabled(hasPlanting)
        organicMatter.setEnabled(hasPlanting)
        uniformFurrow.setEnabled(hasPlanting)
        cec.setEnabled(hasPlanting)
        furrowMoisture.setEnabled(hasPlanting)
        cleanFurrow.setEnabled(hasPlanting)
        soilTemperature.setEnabled(hasPlanting)

        // The entry counts as available when the field has either advanced-rate or
        // manual-scripting prescriptions; both product-asset checks run because Kotlin's infix or
        // does not short-circuit.
        val plantingPrescriptionFeatureAvailable =
            ProductAssetUtils.isFeatureAvailableForField(
                context,
                "advancedRate",
                fieldId
            ) or
            ProductAssetUtils.isFeatureAvailableForField(
                context,
                "manualScripting",
                fieldId
            )

        // The enabled state is set even when the entry is left out of the menu below, since adding
        // it depends on a separate, country-level check.
        rxPlanting.setEnabled(plantingPrescriptionFeatureAvailable)

        val children = mutableListOf<MapbookUiLayerProvider>(
            hybrid,
            actualPopulation,
            cleanFurrow,
            soilTemperature,
            organicMatter,
            uniformFurrow,
            targetPopulation,
            appliedDownforce,
            downforce,
            plannerSpeed,
            plantingDate,
            furrowMoisture,
            cec,
            singulation,
            spacing,
            seedTreatment,
            elevation
        )

        // Country-level availability decides whether the planting prescription appears at all,
        // while the field-level check above only decides whether it is enabled. For example, a
        // country with manual scripting and a field with neither feature shows the entry disabled.
        if (ProductAssetUtils.isFeatureAvailableForCountry(
                context,
                "manualScripting"
            )
        ) {
            children.add(rxPlanting)
        }

        // The list holds 17 or 18 entries here, so it is always sorted by displayName, and the
        // order written above does not decide the menu order.
        if (children.size > 1) {
            children.sortBy { it.displayName }
        }

        // The whole planting category is added as one group entry that holds its sorted children.
        groups.add(
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_planting_category),
                children
            )
        )
    }

    /**
     * Builds the in-season imagery category. Its entries are enabled by field-level features and
     * application events, while country features and FeatureService flags decide which of them are
     * included.
     */
    private fun createInSeasonBlock(
        groups: ArrayList<MapbookUiLayerProvider>,
        fieldId: String,
        fieldUuid: String,
        precisionEvents: PrecisionPlantingUtils.PrecisionEventTypes,
        seasonCode: SeasonCode
    ) {
        val scouting =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_imagery_category_scouting),
                "fha",
                "field-health",
                true
            )
        val vegetation =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_imagery_category_vegetation),
                "fha_scouting",
                "field-health",
                true
            )
        val applications =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_imagery_category_applications),
                "field applications",
                "applications",
                true
            )
        val rxCropProtection =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_prescriptions_crop_protection),
                "rx crop protection",
                "rx-crop-protection",
                true
            )
        val rxFertility =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_prescriptions_fertility),
                "rx fertility",
                "rx",
                true
            )
        val waterUse =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_water_use),
                "water use",
                "dmb_crop_water_use_view",
                true
            )

        // Enable or disable each menu item based on the Product Assets API or the Precision Planting events that happened for this field
        val isFieldHealthAdvisorEnabled =
            ProductAssetUtils.isFeatureAvailableForField(
                context,
                "fieldHealthAdvisor",
                fieldId
            )
        scouting.setEnabled(isFieldHealthAdvisorEnabled)
        vegetation.setEnabled(isFieldHealthAdvisorEnabled)
        // Applications are enabled from the field's recorded application events rather than from a
        // product feature.
        applications.setEnabled(precisionEvents.hasOneOrMoreApplications())
        waterUse.setEnabled(
            ProductAssetUtils.isFeatureAvailableForField(
                context,
                "cropWaterUseMap",
                fieldId
            )
        )

        // This repeats the advanced-rate-or-manual-scripting check from the planting block and
        // applies it to both in-season prescription entries.
        val prescriptionFeatureAvailable =
            ProductAssetUtils.isFeatureAvailableForField(
                context,
                "advancedRate",
                fieldId
            ) or
            ProductAssetUtils.isFeatureAvailableForField(
                context,
                "manualScripting",
                fieldId
            )

        rxCropProtection.setEnabled(prescriptionFeatureAvailable)
        rxFertility.setEnabled(prescriptionFeatureAvailable)

        // Unlike the planting block, this list is not sorted, so the order of the adds below is
        // the order shown.
        val children = ArrayList<MapbookUiLayerProvider>()
        if (ProductAssetUtils.isFeatureAvailableForCountry(
                context,
                "fieldHealthAdvisor"
            )
        ) {
            children.add(scouting)
            children.add(vegetation)
        }

        // Applications is the one entry added without any condition. For example, a country
        // without fieldHealthAdvisor or manualScripting and with water maps switched off leaves
        // this group with applications as its only child.
        children.add(applications)

        if (ProductAssetUtils.isFeatureAvailableForCountry(
                context,
                "manualScripting"
            )
        ) {
            // Crop-protection prescriptions need both the country feature and the FeatureService
            // flag, while the fertility prescription needs only the country feature.
            if (featureService.isDelaroEnabled(context)) {
                children.add(rxCropProtection)
            }

            children.add(rxFertility)
        }

        // The water-use entry is added only when the feature flag and the country feature both
        // allow it; whether it is enabled was decided separately from the field-level feature
        // above.
        if (featureService.isWaterMapsEnabled(context) &&
            ProductAssetUtils.isFeatureAvailableForCountry(
                context,
                "cropWaterUseMap"
            )
        ) {
            children.add(waterUse)
        }

        groups.add(
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_imagery_category),
                children
            )
        )
    }

    /**
     * Builds the harvest category with five entries. All five are always present, in a fixed
     * order, and they share one enabled state.
     */
    private fun createHarvestBlock(
        groups: ArrayList<MapbookUiLayerProvider>,
        fieldId: String,
        fieldUuid: String,
        precisionEvents: PrecisionPlantingUtils.PrecisionEventTypes
    ) {
        val yield =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_yield),
                "yield",
                "yield",
                true
            )
        val moisture =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_moisture),
                "moisture",
                "moisture",
                true
            )
        val harvestDate =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_harvest_date),
                "harvest date",
                "harvestdate",
                true
            )
        val combineSpeed =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_combine_speed),
                "combine speed",
                "combinespeed",
                true
            )
        val combineElevation =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category_combine_elevation),
                "combine elevation",
                "combineelevation",
                true
            )

        // Enable or disable each harvest menu item based on the Precision Planting events that
        // happened for this field
        val hasHarvest = precisionEvents.hasHarvest()
        // Yield sharing can hide harvest data even when harvest events exist.
        val allowsShowingYield = YieldSharingUtil.allowsShowingYield(context, fieldId)
        // Each entry needs both conditions. For example, a field with harvest events whose yield
        // may not be shown has all five harvest entries disabled.
        yield.setEnabled(hasHarvest && allowsShowingYield)
        moisture.setEnabled(hasHarvest && allowsShowingYield)
        harvestDate.setEnabled(hasHarvest && allowsShowingYield)
        combineSpeed.setEnabled(hasHarvest && allowsShowingYield)
        combineElevation.setEnabled(hasHarvest && allowsShowingYield)

        // Children are added in a fixed order and not sorted, so the menu lists them exactly as
        // written here.
        val children = ArrayList<MapbookUiLayerProvider>()
        children.add(yield)
        children.add(moisture)
        children.add(harvestDate)
        children.add(combineSpeed)
        children.add(combineElevation)

        groups.add(
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_harvest_category),
                children
            )
        )
    }

    /**
     * Builds the soil category. The SSURGO entries depend on the country feature checked below,
     * and the soil-tests entry is always added last.
     */
    private fun createSoilBlock(groups: ArrayList<MapbookUiLayerProvider>) {
        val ssurgoCec =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_ssurgo_cec),
                "ssurgo cec",
                "Soil-ssurgo",
                true
            )
        val ssurgoDrainage =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_ssurgo_drainage),
                "ssurgo drainage",
                "Soil-ssurgo",
                true
            )
        val ssurgoOm =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_ssurgo_om),
                "ssurgo om",
                "Soil-ssurgo",
                true
            )
        val ssurgoSoilGroup =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_ssurgo_soil_group),
                "ssurgo gropu",
                "Soil-ssurgo",
                true
            )
        val ssurgoType =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category_ssurgo_type),
                "ssurgo type",
                "Soil-ssurgo",
                true
            )
        val soilTests = MapbookUiLayerProvider.Provider(
            getString(
                R.string.layer_list_soil_category_soil_tests
            ),
            "soil tests",
            "Soil-tests",
            true
        )

        val children = ArrayList<MapbookUiLayerProvider>()
        // Without the country feature the five SSURGO entries are skipped, and the group holds
        // only the soil-tests entry.
        if (ProductAssetUtils.isFeatureAvailableForCountry(
                context,
                "clu"
            )
        ) {
            children.add(ssurgoCec)
            children.add(ssurgoDrainage)
            children.add(ssurgoOm)
            children.add(ssurgoSoilGroup)
            children.add(ssurgoType)
        }
        children.add(soilTests)

        groups.add(
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_soil_category),
                children
            )
        )
    }

    /**
     * Unlike the other builders, this adds a single field-boundary leaf straight to the top-level
     * list, with no category group around it.
     */
    private fun createSummaryBlock(groups: ArrayList<MapbookUiLayerProvider>) {
        val fieldBounds =
            MapbookUiLayerProvider.Provider(
                getString(R.string.layer_list_summary_category_summary),
                "field bounds",
                "field-boundary",
                true
            )

        groups.add(fieldBounds)
    }

    /**
     * Resolves a string resource through the Context passed to the constructor, so the labels
     * follow that Context's locale and configuration.
     */
    private fun getString(@StringRes resId: Int): String = context.getString(resId)
}
