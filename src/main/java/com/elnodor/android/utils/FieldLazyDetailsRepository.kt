/*
 * Fills a caller's FieldLazyDetails with recent precipitation for one field, using three separate
 * DAOs of the climate database: a 24-hour cursor, a stored "past72" recent result and a daily
 * summary row. Each value is written only when its query returns non-null, so a missing source
 * leaves whatever the object already held.
 */
package com.elnodor.android.utils

import android.content.Context

import com.elnodor.android.common.room.ClimateDb
import com.elnodor.growers.android.managers.pojos.FieldLazyDetails
import com.elnodor.growers.android.managers.pojos.Precipitation

class FieldLazyDetailsRepository {
    fun readRecentPrecip(context: Context, fieldId: String, fieldLazyDetails: FieldLazyDetails) {
        // seasonPrecipFieldDao
        val seasonalPrecip24Hour = ClimateDb.getDatabase(context).seasonPrecipFieldDao.getPrecipLast24HourCursor(fieldId)
        // A null cursor means no 24-hour data, and lastTwentyFourHours is left untouched.
        if (seasonalPrecip24Hour != null) {
            fieldLazyDetails.lastTwentyFourHours = Precipitation(seasonalPrecip24Hour)
        }

        val seasonalPrecip72Hour = ClimateDb.getDatabase(context).recentResultDao.getRecentPrecip(fieldId, "past72")
        if (seasonalPrecip72Hour != null) {
            fieldLazyDetails.lastSeventyTwoHours = Precipitation(seasonalPrecip72Hour)
        }

        val precipFieldDaily = ClimateDb.getDatabase(context).dailyPrecipFieldDao.query(fieldId)
        // One daily row supplies three totals at once, so a missing row leaves all three
        // unchanged.
        precipFieldDaily?.let {
            fieldLazyDetails.apply {
                sinceMidnight = Precipitation(it.precipSinceMidnightSum)
                yesterday = Precipitation(it.precipYesterday)
                threeDayTotal = Precipitation(it.precipThreeDayTotal)
            }
        }
    }
}
