/*
 * Builds raw SQL for field rainfall lists and passes each query to a Room DAO, which returns a
 * paging DataSource.Factory of rows. Every builder follows the same path: write the SQL with the
 * caller's sort order inlined, bind the owner and field-name filters as LIKE arguments, open the
 * database from the context and hand the query to the matching DAO method. The three daily
 * builders share one SELECT and join list and differ only in which DailyPrecipField column must be
 * non-null.
 */
package com.elnodor.android.weather.utils

import android.content.Context

import androidx.paging.DataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.weather.pojos.v3.DailyPrecipField
import com.elnodor.android.weather.pojos.v3.SeasonPrecipField

class WeatherQueries {

    companion object {

        /**
         * operationName and fieldName are LIKE patterns, so '%' matches everything
         * (WeatherUtils.getOverviewWhereParams supplies '%' when no owner id is set). sortingOrder
         * is pasted verbatim after ORDER BY, so it must be a complete, valid ordering expression
         * such as 'Field.name ASC'.
         */
        fun createSeasonPrecipQuery(
            context: Context,
            operationName: String,
            fieldName: String,
            sortingOrder: String,
        ): DataSource.Factory<Int, SeasonPrecipField> {
            // Every join is a LEFT OUTER JOIN from EvaField, but the field.name LIKE test is never
            // true for a NULL name, so EvaField rows with no matching Field row are dropped. A row
            // passes only if rainfall or historicWeather is non-null.
            val sql = """SELECT SeasonPrecipField.dirtyFlag, SeasonPrecipField.localModifiedDate, value_variables_seasonPrecip_value_q,
                value_variables_seasonPrecip_value_u, value_variables_recentPrecip_value_q, value_variables_recentPrecip_value_u,
                value_variables_season_precip_10year_average_value_q, value_variables_season_precip_10year_average_value_u,
                Field.id as fieldId, Field.uuid, Field.name
                FROM EvaField  LEFT OUTER JOIN Field ON (EvaField.id=Field.id)
                LEFT OUTER JOIN ProductAsset ON (EvaField.uuid=ProductAsset.entityUuid)
                LEFT OUTER JOIN Farm ON (EvaField.farmId=Farm.id)
                LEFT OUTER JOIN SeasonPrecipField ON (EvaField.id=SeasonPrecipField.fieldId)
                LEFT OUTER JOIN DailyPrecipField ON (EvaField.id=DailyPrecipField.fieldId)
                WHERE (operationOwnerId LIKE ? AND field.name LIKE ? AND (rainfall IS NOT NULL OR historicWeather IS NOT NULL))
                ORDER BY $sortingOrder
                """.trimIndent()

            // The order must follow the placeholders: the first value binds operationOwnerId and
            // the second binds field.name.
            val args = arrayOf(operationName, fieldName)
            val query = SimpleSQLiteQuery(sql, args)
            val database = ClimateDb.getDatabase(context)
            // The DAO takes the query and returns a DataSource.Factory, so the SQL runs when a
            // pager loads from it, not here.
            return database.seasonPrecipFieldDao.getRainfallForSeason(query as SupportSQLiteQuery)

        }

        fun createSinceMidnightPrecipQuery(
            context: Context, operationName: String,
            fieldName: String, sortingOrder: String,
        ): DataSource.Factory<Int, DailyPrecipField> {
            // Field.name is aliased to fieldName here but left as name in the season query, and
            // this same SELECT is repeated in the two builders below. Rows need rainfall to be
            // non-null and also a non-null precipSinceMidnightSum.
            val sql = """
                SELECT dirtyFlag, localModifiedDate, Field.id as fieldId, Field.uuid, Field.name as fieldName, precipThreeDayTotal, precipThreeDayTotalUnits, 
                    precipSinceMidnightSum, precipSinceMidnightUnits, precipYesterday, precipYesterdayUnits
                FROM EvaField  LEFT OUTER JOIN Field ON (EvaField.id=Field.id)
                LEFT OUTER JOIN ProductAsset ON (EvaField.uuid=ProductAsset.entityUuid)
                LEFT OUTER JOIN Farm ON (EvaField.farmId=Farm.id)
                LEFT OUTER JOIN DailyPrecipField ON (EvaField.id=DailyPrecipField.fieldId)
                WHERE (operationOwnerId LIKE ? AND field.name LIKE ? AND (rainfall IS NOT NULL) AND (DailyPrecipField.precipSinceMidnightSum IS NOT NULL))
                ORDER BY $sortingOrder
                """.trimIndent()

            val args = arrayOf(operationName, fieldName)
            val query = SimpleSQLiteQuery(sql, args)
            val database = ClimateDb.getDatabase(context)
            return database.dailyPrecipFieldDao.getRainfallSinceMidnight(query as SupportSQLiteQuery)

        }

        fun createYesterdayPrecipQuery(
            context: Context, operationName: String,
            fieldName: String, sortingOrder: String,
        ): DataSource.Factory<Int, DailyPrecipField> {
            // Same SELECT and joins as the since-midnight query; only rows with a non-null
            // precipYesterday are kept.
            val sql = """
                SELECT dirtyFlag, localModifiedDate, Field.id as fieldId, Field.uuid, Field.name as fieldName, precipThreeDayTotal, precipThreeDayTotalUnits, 
                    precipSinceMidnightSum, precipSinceMidnightUnits, precipYesterday, precipYesterdayUnits
                FROM EvaField  LEFT OUTER JOIN Field ON (EvaField.id=Field.id)
                LEFT OUTER JOIN ProductAsset ON (EvaField.uuid=ProductAsset.entityUuid)
                LEFT OUTER JOIN Farm ON (EvaField.farmId=Farm.id)
                LEFT OUTER JOIN DailyPrecipField ON (EvaField.id=DailyPrecipField.fieldId)
                WHERE (operationOwnerId LIKE ? AND field.name LIKE ? AND (rainfall IS NOT NULL) AND (DailyPrecipField.precipYesterday IS NOT NULL))
                ORDER BY $sortingOrder
                """.trimIndent()

            val args = arrayOf(operationName, fieldName)
            val query = SimpleSQLiteQuery(sql, args)
            val database = ClimateDb.getDatabase(context)
            return database.dailyPrecipFieldDao.getRainfallYesterday(query as SupportSQLiteQuery)
        }

        fun createThreeDayTotalPrecipQuery(
            context: Context, operationName: String,
            fieldName: String, sortingOrder: String,
        ): DataSource.Factory<Int, DailyPrecipField> {
            // Identical to the two daily queries above, except that precipThreeDayTotal must be
            // non-null.
            val sql = """
                SELECT dirtyFlag, localModifiedDate, Field.id as fieldId, Field.uuid, Field.name as fieldName, precipThreeDayTotal, precipThreeDayTotalUnits, 
                    precipSinceMidnightSum, precipSinceMidnightUnits, precipYesterday, precipYesterdayUnits
                FROM EvaField  LEFT OUTER JOIN Field ON (EvaField.id=Field.id)
                LEFT OUTER JOIN ProductAsset ON (EvaField.uuid=ProductAsset.entityUuid)
                LEFT OUTER JOIN Farm ON (EvaField.farmId=Farm.id)
                LEFT OUTER JOIN DailyPrecipField ON (EvaField.id=DailyPrecipField.fieldId)
                WHERE (operationOwnerId LIKE ? AND field.name LIKE ? AND (rainfall IS NOT NULL) AND (DailyPrecipField.precipThreeDayTotal IS NOT NULL))
                ORDER BY $sortingOrder
                """.trimIndent()

            val args = arrayOf(operationName, fieldName)
            val query = SimpleSQLiteQuery(sql, args)
            val database = ClimateDb.getDatabase(context)
            return database.dailyPrecipFieldDao.getRainfallThreeDayTotal(query as SupportSQLiteQuery)
        }
    }
}
