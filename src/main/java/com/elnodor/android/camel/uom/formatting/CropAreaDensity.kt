/*
 * String keys for yield and rate-per-area units, with several spellings for many units.
 * BushelConverter treats the two bushel keys as a pair it converts without the weight step.
 */
package com.elnodor.android.camel.uom.formatting

object CropAreaDensity {
    const val BU_PER_AC = "bu/ac"
    const val BU_PER_HA = "bu/ha"
    const val LB_PER_AC = "lb/ac"
    const val LBS_PER_AC = "lbs/ac"
    const val KG_PER_HA = "kg/ha"
    const val TON_PER_AC = "ton/ac"
    const val MT_PER_HA = "mt/ha"
    const val TONS_PER_AC = "tons/ac"
    const val T_PER_AC = "t/ac"
    const val ARR_PER_HA = "arroba/ha"

    /**
     * Alternate spellings for the same per-hectare rates, each a separate string key.
     */
    const val BAG_PER_HA = "bag/ha"
    const val BAGS_PER_HA = "bags/ha"
    const val SACAS_PER_HA = "sacas/ha"
    const val KG_PER_HECTARE = "kg/hectare"
    const val KILOGRAM_PER_HECTARE = "kilogram/hectare"
    const val METRIC_TON_PER_HECTARE = "metric ton/hectare"
    const val TONS_PER_HECTARE = "ton/ha"
    const val TONNE_PER_HECTARE = "tonne/hectare"

    const val MT_PER_AC = "mT/ac"
    const val TONNE_PER_AC = "tonne/ac"

    /**
     * Nutrient keys that add an N after the mass unit.
     */
    const val KG_N_PER_HA = "kg N/ha"
    const val LBS_N_PER_AC = "lbs N/ac"
    const val LBS_PER_ACRE = "lbs/acres"
}
