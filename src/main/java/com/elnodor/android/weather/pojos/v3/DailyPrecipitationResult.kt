/*
 * Holds daily precipitation fields, extends HasErrors, and names its table and field id column.
 */
package com.elnodor.android.weather.pojos.v3

data class DailyPrecipitationResult(
        val results: List<DailyPrecipField>? = null
): HasErrors() {

    companion object {
        const val TABLE_NAME = "ForecastResult"

        const val COL_FIELD_ID = "fieldId"
    }
}
