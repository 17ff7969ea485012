/*
 * Rebuilds six tables from empty when the database moves from version 1 to 2. It then adds three
 * indexes on two of those tables, and two more on tables it does not touch otherwise. migrate
 * logs, calls migrateInternal and swallows any Throwable from it. migrateInternal sends a fixed
 * sequence of statements, and that order is the only state it relies on: all drops first, then
 * table creates, then index creates, because each index needs its table to exist.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

/**
 * Initial migration. Drops and recreates a set of tables and creates their indices.
 */
class Migration1_2 : Migration(1, 2) {
    /**
     * The finally block logs "Completed" on both the success and the failure path, so that message
     * does not mean every statement ran. Because the Throwable is not rethrown, the caller sees no
     * error from a partial run.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            Log.d(TAG, "Starting database migration...")
            migrateInternal(database)
        } catch (e: Throwable) {
            Log.e(TAG, "Database migration failed due to: ${e.message}", e)
        } finally {
            Log.d(TAG, "Completed database migration.")
        }
    }

    /**
     * Each statement gets its own execSQL call, and they run in order. The first one that throws
     * skips all later ones, so the drops and index creates let a missing table or a present index
     * pass. All rows in the six dropped tables are discarded, not copied.
     */
    private fun migrateInternal(database: SupportSQLiteDatabase) {
        // Drop the tables
        database.execSQL(
            """ DROP TABLE IF EXISTS `FieldManagementZones` """
        )
        // In SQLite, dropping a table also drops its indexes, so the index creates further down
        // start with none on these tables.
        database.execSQL(
            """ DROP TABLE IF EXISTS `SeedCustomProducts` """
        )
        database.execSQL(
            """ DROP TABLE IF EXISTS `ProductAsset` """
        )
        database.execSQL(
            """ DROP TABLE IF EXISTS `SeasonPrecipField` """
        )
        database.execSQL(
            """ DROP TABLE IF EXISTS `RecentResult` """
        )
        // All six drops come before any create, and IF EXISTS lets a missing table pass. So IF NOT
        // EXISTS below never keeps an old table.
        database.execSQL(
            """ DROP TABLE IF EXISTS `DailyPrecipField` """
        )
        // Create the tables again
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `FieldManagementZones`
                (`fieldManagementZones` TEXT, `fieldId` TEXT NOT NULL, `dirtyFlag` INTEGER NOT NULL,
                `localModifiedDate` INTEGER NOT NULL, PRIMARY KEY(`fieldId`)) """
        )
        // SeedCustomProducts is keyed on uuid. Only deleted, updatedBy, generic and uuid are NOT
        // NULL, and every other column accepts null.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `SeedCustomProducts` (`updatedAt` INTEGER,
                `deleted` INTEGER NOT NULL, `cropUuid` TEXT, `name` TEXT, `updatedBy` INTEGER NOT
                NULL, `generic` INTEGER NOT NULL, `operations` TEXT, `brandUUid` TEXT, `brandName`
                TEXT, `uuid` TEXT NOT NULL, `rm_q` TEXT, `rm_u` TEXT, PRIMARY KEY(`uuid`)) """
        )
        // ProductAsset holds one row per entityUuid. None of its many INTEGER NOT NULL columns has
        // a DEFAULT, so every insert must give each of them a value.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `ProductAsset` (`entityType` TEXT,
                `entityUuid` TEXT NOT NULL, `productId` TEXT, `productVariant` TEXT, `productYear`
                INTEGER NOT NULL, `expiresAt` INTEGER, `createdAt` INTEGER, `updatedAt` INTEGER,
                `weather` INTEGER NOT NULL, `rainfall` INTEGER NOT NULL, `historicWeather` INTEGER
                NOT NULL, `radar` INTEGER NOT NULL, `hail` INTEGER NOT NULL, `pendingWeather`
                INTEGER NOT NULL, `nitrogenAdvisor` INTEGER NOT NULL, `fieldHealthAdvisor` INTEGER
                NOT NULL, `yieldAnalysis` INTEGER NOT NULL, `manualScripting` INTEGER NOT NULL,
                `advancedZone` INTEGER NOT NULL, `advancedRate` INTEGER NOT NULL, `clu` INTEGER NOT
                NULL, `splitView` INTEGER NOT NULL, `fieldRegionReport` INTEGER NOT NULL,
                `remoteView` INTEGER NOT NULL, `scouting` INTEGER NOT NULL, `planting` INTEGER NOT
                NULL, `currentConditions` INTEGER NOT NULL, `forecast` INTEGER NOT NULL,
                `cropWaterUseMap` INTEGER NOT NULL, `dataManager` INTEGER NOT NULL, `soilMap`
                INTEGER NOT NULL, PRIMARY KEY(`entityUuid`)) """
        )
        // SeasonPrecipField has one row per fieldId. Its value_ columns come in _u TEXT and _q
        // REAL pairs, with INTEGER start, end or reference times beside them.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `SeasonPrecipField` (`fieldId` TEXT NOT
                NULL, `name` TEXT, `uuid` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate`
                INTEGER NOT NULL, `value_variables_attributes_startDate` INTEGER,
                `value_variables_attributes_endDate` INTEGER,
                `value_variables_seasonPrecip_attributes_startDate` INTEGER,
                `value_variables_seasonPrecip_attributes_endDate` INTEGER,
                `value_variables_seasonPrecip_value_u` TEXT, `value_variables_seasonPrecip_value_q`
                REAL, `value_variables_value_u` TEXT, `value_variables_value_q` REAL,
                `value_variables_season_precip_10year_average_attributes_startDate` INTEGER,
                `value_variables_season_precip_10year_average_attributes_endDate` INTEGER,
                `value_variables_season_precip_10year_average_value_u` TEXT,
                `value_variables_season_precip_10year_average_value_q` REAL,
                `value_variables_recentPrecip_attributes_referenceTime` INTEGER,
                `value_variables_recentPrecip_value_u` TEXT, `value_variables_recentPrecip_value_q`
                REAL, `value_variables_uncertaintyLower_value_u` TEXT,
                `value_variables_uncertaintyLower_value_q` REAL,
                `value_variables_uncertaintyUpper_value_u` TEXT,
                `value_variables_uncertaintyUpper_value_q` REAL, PRIMARY KEY(`fieldId`)) """
        )
        // The primary key here is fieldIdAndType, not fieldId, which may be null. So one fieldId
        // can have several rows, one for each distinct fieldIdAndType value.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `RecentResult` (`fieldId` TEXT,
                `fieldIdAndType` TEXT NOT NULL, `type` TEXT, `dirtyFlag` INTEGER NOT NULL,
                `localModifiedDate` INTEGER NOT NULL, `value_attributes_referenceTime` INTEGER,
                `value_variables_recentPrecip_attributes_referenceTime` INTEGER,
                `value_variables_recentPrecip_value_u` TEXT, `value_variables_recentPrecip_value_q`
                REAL, `value_variables_uncertaintyLower_value_u` TEXT,
                `value_variables_uncertaintyLower_value_q` REAL,
                `value_variables_uncertaintyUpper_value_u` TEXT,
                `value_variables_uncertaintyUpper_value_q` REAL, PRIMARY KEY(`fieldIdAndType`)) """
        )
        // Unlike the other tables, whose _q columns are REAL, the value_*_q columns here are TEXT.
        // The two precip sums are REAL NOT NULL with no default.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `DailyPrecipField` (`fieldId` TEXT NOT NULL,
                `precipSinceMidnightSum` REAL NOT NULL, `precipYesterday` REAL NOT NULL,
                `precipSinceMidnightUnits` TEXT, `precipYesterdayUnits` TEXT, `uuid` TEXT,
                `fieldName` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT
                NULL, `value_referenceTime` TEXT, `value_precipSinceMidnight_u` TEXT,
                `value_precipSinceMidnight_q` TEXT, `value_precipDaily_u` TEXT,
                `value_precipDaily_q` TEXT, PRIMARY KEY(`fieldId`)) """
        )
        // Create the indices
        database.execSQL(
            """ CREATE  INDEX IF NOT EXISTS `SeedCustomProducts_cropUuid_index` ON
                `SeedCustomProducts` (`cropUuid`) """
        )
        // CREATE INDEX without UNIQUE builds a plain lookup index, so several RecentResult rows
        // may share a fieldId.
        database.execSQL(
            """ CREATE  INDEX IF NOT EXISTS `RecentResult_fieldId_index` ON `RecentResult`
                (`fieldId`) """
        )
        // This index, like the one above, is non-unique, so many rows may share one type value.
        database.execSQL(
            """ CREATE  INDEX IF NOT EXISTS `RecentResult_type_index` ON `RecentResult` (`type`) """
        )
        // CountryCode is neither dropped nor created here, so this needs that table to exist
        // already. IF NOT EXISTS lets a present index pass.
        database.execSQL(
            """ CREATE  INDEX IF NOT EXISTS `index_CountryCode_code` ON `CountryCode` (`code`) """
        )
        // Same precondition as above: CatalogProductDatum must exist.
        database.execSQL(
            """ CREATE  INDEX IF NOT EXISTS `CatalogProductDatum_cropUuid_index` ON
                `CatalogProductDatum` (`cropUuid`) """
        )
    }
    /**
     * TAG is the log tag for the start, failure and completion messages in migrate.
     */
    companion object {
        const val TAG = "Migration1_2"
    }
}
