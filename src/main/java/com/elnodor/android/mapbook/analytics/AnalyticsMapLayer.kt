/*
 * Holds one mutable analytics layer key, drawn from string constants in the companion object, plus
 * a source-only annotation that lint uses to check which keys are passed where it is applied.
 */
package com.elnodor.android.mapbook.analytics

import androidx.annotation.StringDef

class AnalyticsMapLayer() {
    var value: String = NONE

    companion object {
        const val NONE = ""

        /**
         * Planting keys come first, then harvest keys and other field data keys.
         */
        const val PLANTING_HYBRID = "planting_hybrid"
        const val PLANTING_DATE = "planting_date"
        const val PLANTING_POPULATION = "planting_population"
        const val PLANTING_ELEVATION = "planter_elevation"
        const val PLANTING_SPEED = "planter_speed"
        const val SINGULATION = "singulation"
        const val DOWNFORCE = "downforce"

        const val HARVEST_DATE = "harvest_date"
        const val HARVEST_YIELD = "harvest_yield"
        const val HARVEST_MOISTURE = "harvest_moisture"
        const val HARVEST_ELEVATION = "harvest_elevation"
        const val HARVEST_SPEED = "harvest_speed"
        const val VEGETATION = "field_health_vegetation"
        const val APPLICATIONS = "applications"
        const val PRESCRIPTIONS_FERTILITY = "prescriptions_fertility"
        const val PRESCRIPTIONS_PLANTING = "prescriptions_planting"
        const val SCOUTING = "scouting"
        const val SOIL_SSURGO = "soil_ssurgo"

        const val NITROGEN = "nitrogen"
        const val SOIL_TESTS = "soil_tests"
        const val APPLIED_DOWNFORCE = "applied_downforce"
        const val SPACING = "spacing"
        const val TARGET_POPULATION = "target_population"
        const val CROP_WATER_USE = "crop_water_use"
        const val FIELD_SUMMARY = "field_summary"

        const val SEED_TREATMENT = "seed_treatment"


    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(NONE,
            PLANTING_HYBRID, PLANTING_DATE, PLANTING_POPULATION, SINGULATION, DOWNFORCE, PLANTING_ELEVATION, PLANTING_SPEED,
            HARVEST_DATE, HARVEST_MOISTURE, HARVEST_YIELD, HARVEST_ELEVATION, HARVEST_SPEED)
    annotation class Value
}
