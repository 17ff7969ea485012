/*
 * Declares season crop-info queries per field and counts of harvest, planting and application
 * events, each count declared in a String-season form and an Int-year form. Three concrete helpers
 * take a SeasonCode and pick the form: a code holding more than a year is matched by its
 * toString() text, and a year-only code by its year number.
 */
package com.elnodor.android.common.room

import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo
import com.elnodor.android.season.models.SeasonCode

abstract class SeasonCropInfoDao : BaseDao<SeasonCropInfo>() {
    abstract fun query(fieldUuid: String, seasonCodeStr: String): List<SeasonCropInfo>

    abstract fun findHarvestAndPlantingSeasons(fieldUuid: String): List<String>

    abstract fun findApplications(fieldUuid: String): List<String>

    abstract fun findApplications(fieldUuid: String, year: Int): List<SeasonCropInfo>

    abstract fun countHarvestEvents(fieldUuid: String, season: String): Int

    abstract fun countPlantingEvents(fieldUuid: String, season: String): Int

    abstract fun countHarvestEvents(fieldUuid: String, season: Int): Int

    abstract fun countPlantingEvents(fieldUuid: String, season: Int): Int

    abstract fun countApplicationEvents(fieldUuid: String, season: Int): Int

    abstract fun countApplicationEvents(fieldUuid: String, season: String): Int
    /**
     * The three SeasonCode helpers repeat one rule, so any change to how seasons are matched has
     * to be made in each of them.
     */
    fun countHarvestEvents(fieldUuid: String, season: SeasonCode): Int {
        return if (!season.hasOnlyYear()) {
            countHarvestEvents(fieldUuid, season.toString())
        } else countHarvestEvents(fieldUuid, season.year)
    }

    fun countPlantingEvents(fieldUuid: String, season: SeasonCode): Int {
        return if (!season.hasOnlyYear()) {
            countPlantingEvents(fieldUuid, season.toString())
        } else countPlantingEvents(fieldUuid, season.year)
    }

    fun countApplicationEvents(fieldUuid: String, season: SeasonCode): Int {
        return if (!season.hasOnlyYear()) {
            countApplicationEvents(fieldUuid, season.toString())
        } else countApplicationEvents(fieldUuid, season.year)
    }
}
