/*
 * Builds the list of seasons shown for one field, newest first. computeSeasonRules gathers season
 * codes into one set from three planting tables, yield analysis harvest data and precision
 * planting data. It then adds a placeholder for each year from 2011 onward that none of those
 * sources covers, and sorts the result. getMostRecentSeasonCode relies on that ordering and takes
 * the first entry. Each call queries all sources again, and nothing is kept between calls.
 */
package com.elnodor.android.season.utils

import android.content.Context
import android.text.TextUtils
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.mapbook.layers.utils.PrecisionPlantingUtils
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.HashSet
import kotlin.jvm.JvmStatic

object SeasonYearUtil {

    /**
     * A HashSet collects the codes, so entries that are equal under SeasonCode's equals and
     * hashCode appear once even when several sources report them.
     */
    fun computeSeasonRules(context: Context, fieldUuid: String): List<SeasonCode> {
        // collect seasons from plantings, harvests and precision planting data
        // then add a placeholder season for every year since 2011 that has none
        // sort
        val allRules = HashSet<SeasonCode>()

        populatePlantingData(context, fieldUuid, allRules)
        populateHarvestData(context, fieldUuid, allRules)
        populatePrecisionPlantingData(context, fieldUuid, allRules)
        populatePrecisionPlantingApplications(context, fieldUuid, allRules)

        // clean up rules
        val rules = ArrayList(allRules)
        val rsIt = rules.iterator()
        while (rsIt.hasNext()) {
            if ((rsIt.next() == null)) {
                rsIt.remove()
            }
        }

        // collect years that already have seasons
        val seasonsDefined = ArrayList<Int>()
        val missingYears = ArrayList<Int>()

        for (seasonCode in rules) {
            if (!seasonsDefined.contains(seasonCode.year)) {
                seasonsDefined.add(seasonCode.year)
            }
        }

        // which seasons are missing?
        val calendar = Calendar.getInstance()
        val thisYear = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        // endSeason is the last year that gets a placeholder. Calendar.MONTH is zero-based, so the
        // check holds from September through December. In October of year Y the range is 2011 to
        // Y+1; in March it ends at Y.
        var endSeason = thisYear

        // from September on, include next year's season
        if (month >= Calendar.SEPTEMBER) {
            endSeason++
        }

        for (i in 2011..endSeason) {
            missingYears.add(i)

            if (i == endSeason) {
                break
            }
        }

        // remove ones we already have
        val myIt = missingYears.iterator()
        while (myIt.hasNext()) {
            if (seasonsDefined.contains(myIt.next())) {
                myIt.remove()
            }
        }

        // add missing years
        for (y in missingYears) {
            rules.add(SeasonCode(y, null, null, -1, null))
        }

        // sort
        rules.sortWith(Comparator { o1, o2 ->
            if (o1 == null) return@Comparator 1
            if (o2 == null) return@Comparator -1

            if (o1.year < o2.year) return@Comparator 1
            if (o1.year > o2.year) return@Comparator -1

            if (TextUtils.equals(o1.crop, o2.crop)) {
                if (TextUtils.equals(o1.seasonType, o2.seasonType)) {
                    return@Comparator 0
                } else if (o1.seasonType == null) {
                    return@Comparator -1
                } else if (o2.seasonType == null) {
                    return@Comparator 1
                } else {
                    return@Comparator o1.seasonType!!.compareTo(o2.seasonType!!)
                }
            } else if (o1.crop == null) {
                return@Comparator -1
            } else if (o2.crop == null) {
                return@Comparator 1
            } else {
                return@Comparator o1.crop!!.compareTo(o2.crop!!)
            }
        })
        return rules
    }

    /**
     * Merges the three planting sources: recorded rows, actual rows and the visible planned
     * program.
     */
    private fun populatePlantingData(context: Context, fieldUuid: String,
                                     ruleSet: MutableSet<SeasonCode>) {
        populatePlantingDataRecorded(context, fieldUuid, ruleSet)
        populatePlantingDataActual(context, fieldUuid, ruleSet)
        populatePlantingDataPlanned(context, fieldUuid, ruleSet)
    }

    /**
     * Adds one code per recorded planting row; a null result list adds nothing.
     */
    private fun populatePlantingDataRecorded(context: Context, fieldUuid: String,
                                             ruleSet: MutableSet<SeasonCode>) {
        val dao = ClimateDb.getDatabase(context).plantingRecordedDao
        val recordedDataList = dao.queryByFieldUuid(fieldUuid)

        if (recordedDataList != null) {
            for (recordedData in recordedDataList) {
                ruleSet.add(SeasonCode(recordedData.season))
            }
        }
    }

    private fun populatePlantingDataActual(context: Context, fieldUuid: String,
                                           ruleSet: MutableSet<SeasonCode>) {
        val dao = ClimateDb.getDatabase(context).plantingActualDao
        val actualDataList = dao.queryByFieldUuid(fieldUuid)

        if (actualDataList != null) {
            for (actualData in actualDataList) {
                ruleSet.add(SeasonCode(actualData.season))
            }
        }
    }

    private fun populatePlantingDataPlanned(context: Context, fieldUuid: String,
                                            ruleSet: MutableSet<SeasonCode>) {
        val dao = ClimateDb.getDatabase(context).plantingResultsDao
        val planned = dao.queryVisiblePlannedProgram(fieldUuid)
        if (planned?.planned != null) {
            // The ?. chain turns any missing link into an empty string, so the one isEmpty check
            // below covers every null case.
            val season = planned.planned?.program?.season ?: ""
            // skip missing or empty seasons
            if (!TextUtils.isEmpty(season)) {
                ruleSet.add(SeasonCode(season))
            }
        }
    }

    private fun populatePrecisionPlantingData(context: Context, fieldUuid: String,
                                              ruleSet: MutableSet<SeasonCode>) {
        // Every season reported for the field's precision planting and harvest data is added with
        // no year filter, unlike the applications below.
        val seasons = PrecisionPlantingUtils.getHarvestAndPlantingSeasons(context, fieldUuid)

        for (season in seasons) {
            ruleSet.add(SeasonCode(season))
        }
    }

    private fun populatePrecisionPlantingApplications(context: Context, fieldUuid: String,
                                                      ruleSet:MutableSet<SeasonCode>) {
        val appSeasons = PrecisionPlantingUtils.getApplications(context,
                fieldUuid)

        // only report years after the current one
        val year = Calendar.getInstance().get(Calendar.YEAR)

        for (season in appSeasons) {
            val seasonCode = SeasonCode(season)
            // The comparison is strictly greater, so with a current year Y only seasons from Y+1
            // onward are added.
            if (seasonCode.year > year) {
                ruleSet.add(seasonCode)
            }
        }
    }

    private fun populateHarvestData(context: Context, fieldUuid: String,
                                    ruleSet: MutableSet<SeasonCode>) {
        // Only the field uuid is given, and the other filters are passed as null. When either the
        // tuple or its list is null, nothing is added.
        val seasonCodesTuple = YieldAnalysisQueries.queryAvailableSeasonCodes(context, null,
                fieldUuid, null, null)

        if (seasonCodesTuple?.seasonCodes != null) {
            val seasonCodes = seasonCodesTuple.seasonCodes
            ruleSet.addAll(seasonCodes!!)
        }
    }

    @JvmStatic
    fun getMostRecentSeasonCode(context: Context, fieldUuid: String): SeasonCode? =
            computeSeasonRules(context, fieldUuid).takeIf { it.isNotEmpty() }?.get(0)
}
