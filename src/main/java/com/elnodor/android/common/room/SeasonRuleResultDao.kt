/*
 * Turns a SeasonCode into a UTC millisecond range. It uses crop-and-region season rules read
 * through the two abstract lookups, or whole calendar years when the code has only a year or no
 * crop. getStartDateInSeason and getEndDateInSeason resolve a rule's Y1/Y2 date pattern for one
 * season. getExtendedDateRange then sorts a list of seasons by end date and widens the chosen
 * season's range so that neighbouring seasons leave no gap. Patterns that cannot be resolved are
 * logged and yield 0.
 */
package com.elnodor.android.common.room

import android.util.Log
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.android.season.models.SeasonRuleResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

abstract class SeasonRuleResultDao : BaseDao<SeasonRuleResult>() {
    abstract fun queryById(id: String): SeasonRuleResult

    abstract fun getStartDateFromSeasonRule(crop: String, region: String): SeasonRuleResult?

    abstract fun getEndDateFromSeasonRule(crop: String, region: String): SeasonRuleResult?
    fun getExtendedDateRange(season: SeasonCode?, seasonList: List<SeasonCode>?): DateRange {
        // Both bounds stay 0 when season is null.
        val dateRange = DateRange()
        if (season == null) {
            return dateRange
        }
        dateRange.start = getStartDateInSeason(season)
        dateRange.end = getEndDateInSeason(season)
        if (seasonList == null) {
            return dateRange
        }
        // The sort works on a copy, so the caller's list keeps its order; each comparison looks
        // the rules up again for both seasons.
        val seasons: MutableList<SeasonCode> = ArrayList(seasonList)
        // latest season end first
        seasons.sortWith { s1: SeasonCode, s2: SeasonCode ->
            if (getEndDateInSeason(s2) < getEndDateInSeason(s1)) {
                return@sortWith -1
            } else if (getEndDateInSeason(s2) == getEndDateInSeason(s1)) {
                return@sortWith 0
            }
            1
        }
        // indexOf gives -1 when season is not in the list; for a non-empty list the check below
        // then compares against the latest-ending season.
        var currentSeasonIndex = seasons.indexOf(season)
        // The latest-ending season is stretched to at least the last millisecond of its year (UTC).
        if (currentSeasonIndex == 0) {
            dateRange.end = maxOf(dateRange.end, getEndTime(season.year))
        }
        // The earliest-ending season gets no lower bound.
        if (currentSeasonIndex == seasons.size - 1) {
            dateRange.start = 0
        }
        // Start is pulled back to just after the next-earlier season's end. For example, if this
        // season starts Aug 1 and the earlier one ends Jun 30 23:59:59.999, start becomes Jul 1
        // 00:00:00.000.
        if (seasons.size > currentSeasonIndex + 1) {
            val end = getEndDateInSeason(seasons[currentSeasonIndex + 1])
            if (dateRange.start > end) {
                dateRange.start = end + 1
            }
        }
        return dateRange
    }

    inner class DateRange {
        var end: Long = 0
        var start: Long = 0
    }

    fun getStartDateInSeason(season: SeasonCode?): Long {
        if (season == null) {
            return 0L
        }
        // Year-only or crop-less codes need no rule and span the whole UTC year.
        if (season.hasOnlyYear() || !season.isCropDefined) {
            return getStartTime(season.year)
        }
        var region: String? = season.region
        if (region == null) {
            region = Locale.getDefault().country
        }
        // A null crop is looked up under a fixed placeholder name.
        val seasonRuleResult = getStartDateFromSeasonRule(season.crop ?: "____", region!!)
        var startDate = seasonRuleResult?.conditions?.start
        val year = season.year
        // An outcome year of Y2 makes the season's year Y2 and Y1 the year before; any other
        // outcome makes the season's year Y1. For example, with year 2024 and pattern Y1-09-01, a
        // Y2 outcome gives 2023-09-01 and any other outcome gives 2024-09-01.
        startDate = if ("Y2".equals(seasonRuleResult?.outcome?.year, ignoreCase = true)) {
            startDate?.replace("Y2", year.toString())
                ?.replace("Y1", (year - 1).toString())
        } else {
            startDate?.replace("Y1", year.toString())
                ?.replace("Y2", (year + 1).toString())
        }
        if (startDate == null) {
            Log.e(
                TAG,
                ("Range not found for season code: " + season.toString() + ", pattern: " + seasonRuleResult?.conditions?.start) + ", year: " + seasonRuleResult?.outcome?.year
            )
            return 0
        }
        val parseFormatter = SimpleDateFormat("yyyy-MM-dd")
        parseFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // parse throws ParseException if the substituted text does not match yyyy-MM-dd.
        val parsedDate = parseFormatter.parse(startDate)
        return parsedDate?.time ?: 0
    }

    fun getEndDateInSeason(season: SeasonCode?): Long {
        if (season == null) {
            return 0L
        }
        if (season.hasOnlyYear() || !season.isCropDefined) {
            return getEndTime(season.year)
        }
        var region: String? = season.region
        if (region == null) {
            region = Locale.getDefault().country
        }
        val seasonRuleResult = getEndDateFromSeasonRule(season.crop ?: "____", region!!)
        var endDate = seasonRuleResult?.conditions?.end
        var year = season.year
        endDate = if ("Y2".equals(seasonRuleResult?.outcome?.year, ignoreCase = true)) {
            endDate?.replace("Y2", year.toString())
                ?.replace("Y1", (year - 1).toString())
        } else {
            endDate?.replace("Y1", year.toString())
                ?.replace("Y2", (year + 1).toString())
        }
        if (endDate == null) {
            Log.e(
                TAG,
                ("Range not found for season code: " + season.toString()
                        + ", pattern: " + seasonRuleResult?.conditions?.end) + ", year: " + seasonRuleResult?.outcome?.year
            )
            return 0
        }
        val parseFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S")
        parseFormatter.timeZone = TimeZone.getTimeZone("UTC")
        // Appending 23:59:59.999 makes the end the last millisecond of that day in UTC.
        var parsedDate = parseFormatter.parse("$endDate 23:59:59.999")
        return parsedDate?.time ?: 0
    }

    /**
     * Every field is set explicitly because the Calendar starts at the current instant.
     */
    private fun getStartTime(year: Int): Long {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = Calendar.JANUARY
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * For example, 2023 gives 2023-12-31T23:59:59.999Z.
     */
    private fun getEndTime(year: Int): Long {
        return getStartTime(year + 1) - 1
    }

    companion object {
        private val TAG = SeasonRuleResultDao::class.java.simpleName
    }
}
