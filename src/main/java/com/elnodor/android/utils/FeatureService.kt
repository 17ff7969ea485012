/*
 * Answers whether app features are switched on. Almost every method passes its own flag key
 * string, with the caller's Context, to BetaConfig.isEnabled. The two radar methods also fall back
 * to ProductAssetUtils, asking whether the "radar" feature is available for fields. Every other
 * method rests on the beta config alone. The class keeps no mutable state, so the methods can be
 * called in any order.
 */
package com.elnodor.android.utils

import android.content.Context

import com.elnodor.android.betaconfig.BetaConfig
import com.elnodor.android.productasset.utils.ProductAssetUtils

import javax.inject.Inject

class FeatureService @Inject constructor() {
    val RADAR_FOR_TEST_ACCOUNTS = "feature-flag.android.test.account.radar.access"
    val WATER_MAPS = "feature-flag.android.mapbook.water-use-maps"
    val APPLICATIONS_DETAILS = "feature-flag.android.applications-details"
    val DELARO = "feature-flag.android.delaro"
    val MAPS_PIVOT = "feature-flag.android.maps.pivot"
    val MAPS_RECTANGLE = "feature-flag.android.maps.rectangle"
    val NEW_RELIC = "feature-flag.android.new-relic"
    val DEVELOPER_OPTIONS = "feature-flag.android.developer-options"
    /**
     * Read by isCreatePlantingEventEnabled.
     */
    val CREATE_PLANTING_LAYER = "feature-flag.android.create-planting-layer"
    val GLANCE = "feature-flag.android.glance"
    val YIELD_ANALYSIS_EXPORT = "feature-flag.android.fieldview-yield-analysis-export"
    val APPLICATIONS_MAPS_PDF = "feature-flag.android.fieldview-maps-applications-pdf"
    val MAPS_PDF = "feature-flag.android.fieldview-maps-pdf"
    val PDF_ZOOM = "feature-flag.android.fieldview-pdf-zoom"

    // Enabled for test accounts through the beta config,
    // otherwise when radar is available for any field
    fun showRadarOverviewCard(context: Context): Boolean =
            BetaConfig.isEnabled(context, RADAR_FOR_TEST_ACCOUNTS) || ProductAssetUtils.isFeatureAvailableForAnyField(context, "radar")

    /**
     * Differs from showRadarOverviewCard only in its fallback, which asks about operations fields
     * instead of any field. The test-account flag alone still makes it true.
     */
    fun addRadarOverviewCard(context: Context): Boolean =
            BetaConfig.isEnabled(context, RADAR_FOR_TEST_ACCOUNTS) || ProductAssetUtils.isFeatureAvailableForAnyOperationsField(context, "radar")

    //WaterMaps
    fun isWaterMapsEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, WATER_MAPS)

    /**
     * This and each method below returns exactly what the beta config reports for its one key,
     * with no second source.
     */
    fun isApplicationsDetailsEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, APPLICATIONS_DETAILS)

    //Delaro
    fun isDelaroEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, DELARO)

    //Maps pivot
    fun isMapsPivotEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, MAPS_PIVOT)

    //Maps rectangle
    fun isMapsRectangleEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, MAPS_RECTANGLE)

    //NewRelic
    fun isNewRelicEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, NEW_RELIC)

    //Developer Options
    fun areDeveloperOptionsEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, DEVELOPER_OPTIONS)

    //Create Planting Map Layer
    fun isCreatePlantingEventEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, CREATE_PLANTING_LAYER)

    //Yield Analysis Export
    fun isYieldAnalysisExportEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, YIELD_ANALYSIS_EXPORT)

    //Map Export PDF
    fun isMapsPdfEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, MAPS_PDF)

    //Applications Map Export PDF
    fun isApplicationsMapsPdfEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, APPLICATIONS_MAPS_PDF)

    //PDF Zoom
    fun isPdfZoomEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, PDF_ZOOM)

    //Glance
    fun isGlanceEnabled(context: Context): Boolean = BetaConfig.isEnabled(context, GLANCE)
}
