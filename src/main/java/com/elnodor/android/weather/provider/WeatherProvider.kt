package com.elnodor.android.weather.provider

import android.content.Context
import android.database.sqlite.SQLiteQueryBuilder

import com.elnodor.android.common.room.providers.RoomProvider
import com.elnodor.android.mergedfield.providers.FieldProvider
import com.elnodor.android.sync.SyncUtils

class WeatherProvider : RoomProvider() {

    companion object {

        @JvmStatic
        fun getAuthority(context: Context): String {
            // The authority is resolved per context through SyncUtils for this provider class.
            return SyncUtils.getSyncAuthority(context, WeatherProvider::class.java)
        }

        /**
         * Get Field Weather Query.
         * Joins the merged field query with SeasonPrecipField, RecentResult
         * and GrowingDegreeResult on fieldId.
         *
         * @param context Context Object
         *
         * @return SQLiteQueryBuilder that has all join statements completed.
         */
        @JvmStatic
        fun getFieldWeatherQuery2(context: Context): SQLiteQueryBuilder {
            // set up join mappings
            val joinMap: MutableMap<String, String> = HashMap()
            // Each table maps to the column it joins on, so adding a table to the field weather
            // query means adding one entry here.
            joinMap["SeasonPrecipField"] = "fieldId"
            joinMap["RecentResult"] = "fieldId"
            joinMap["GrowingDegreeResult"] = "fieldId"
            return FieldProvider.getMergedQueryBuilder(context, joinMap)
        }
    }
}
