package com.elnodor.android.weather.utils

import android.content.Context

import com.elnodor.android.eva.Eva
import com.elnodor.android.weather.pojos.v3.DailyPrecipValue

/**
 * Utility methods for Weather modules
 */

object WeatherUtils {

    /**
     * Returns the operationOwnerId from Eva. Else returns '%' to pick up all operations
     */
    @JvmStatic
    fun getOverviewWhereParams(context: Context): Array<String> {
        val operationOwnerId = Eva.getOperationOwnerId(context)
        // Null and empty both fall back to '%', which as a LIKE pattern matches every non-null
        // operationOwnerId.
        return if (operationOwnerId != null && operationOwnerId.isNotEmpty()) {
            arrayOf(Eva.getOperationOwnerId(context))
        } else {
            arrayOf("%")
        }
    }

    /**
     * Sums the daily rainfall values of the given DailyPrecipValue.
     * 0.0 is returned if there is no daily precipitation data
     */
    @JvmStatic
    fun calculateThreeDayRainfallTotal(value: DailyPrecipValue): Float {
        var total = 0f
        // A null precipDaily or null q leaves the total at 0. Values are summed as given, with no
        // check on how many days are present.
        value.precipDaily?.q?.let {
            for (perDay in it) {
                total += perDay
            }
        }
        return total
    }
}
