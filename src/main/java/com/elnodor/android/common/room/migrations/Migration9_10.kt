/*
 * Upgrades the Room database from schema 9 to 10 by running a fixed list of SQL statements in
 * order. Two tables are dropped, then six are created if absent, and Auth is rebuilt because it is
 * dropped first. migrate wraps the work so that any Throwable is logged and not rethrown, so Room
 * carries on as if the upgrade succeeded even when a statement failed part way.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

class Migration9_10 : Migration(9, 10) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The finally block runs on both paths, so the completion message is also logged after a
        // failure.
        try {
            Log.d(TAG, "Starting database migration...")
            migrateInternal(database)
        } catch (e: Throwable) {
            Log.e(TAG, "Database migration failed due to: ${e.message}", e)
        } finally {
            Log.d(TAG, "Completed database migration.")
        }
    }

    private fun migrateInternal(database: SupportSQLiteDatabase) {
        // Statements run in order. A failing one skips every statement after it, so the drops let
        // a missing table pass.
        database.execSQL(" DROP TABLE IF EXISTS `CamelSyncStats` ")

        // Dropping Auth here is what lets the CREATE IF NOT EXISTS further down build it fresh
        // with the new columns; its old rows are not carried over.
        database.execSQL(" DROP TABLE IF EXISTS `Auth` ")

        // IF NOT EXISTS leaves an existing UserDetails table as it is. Only id is the key, and
        // every other column may hold NULL.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `UserDetails` (`id` INTEGER, `email` TEXT,
                `firstName` TEXT, `lastName` TEXT, `enabled` INTEGER, `countryCode` TEXT,
                `tosAcceptedAt` INTEGER, `firstViews` INTEGER, `roles` TEXT, `source` TEXT,
                `mailchimp` INTEGER, `phone` TEXT, `city` TEXT, `address1` TEXT, `address2` TEXT,
                `zip` TEXT, `firstAdministrativeDivisionCode` TEXT, `language` TEXT, `currency`
                TEXT, `timezone` TEXT, `unitsOfMeasureTemplateName` TEXT, `yield` TEXT,
                `combineMeasurementsFlowSensorLag` TEXT, `equipmentSpeed` TEXT,
                `planterSeederMeasurementsStopDelay` TEXT, `dryFertilizerApplication` TEXT,
                `soilCationExchangeCapacity` TEXT, `growingDegreeUnits` TEXT,
                `planterSeederMeasurementsSeedExit` TEXT, `moisture` TEXT,
                `liquidFertilizerApplication` TEXT, `singulation` TEXT,
                `planterSeederMeasurementsStartDelay` TEXT, `wind` TEXT,
                `combineMeasurementsMoistureLag` TEXT, `airTemperature` TEXT,
                `planterSeederMeasurementsWheelDistance` TEXT, `tractorGpsMeasurements` TEXT,
                `population` TEXT, `rowSpacing` TEXT, `precipitation` TEXT,
                `probabilityOfPrecipitation` TEXT, `landArea` TEXT, `combineMeasurementsGpsOffsets`
                TEXT, PRIMARY KEY(`id`)) """
        )

        // AUTOINCREMENT makes SQLite hand out ever-increasing ids that are never reused, even
        // after rows are deleted.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `DependencySyncStats` (`name` TEXT NOT NULL,
                `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `success` INTEGER NOT
                NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT) """
        )

        // Crop, SeedProduct and CamelBrand all key on text ids and share NOT NULL createdAt,
        // updatedAt, itemStatus and dataLegitimacy columns.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `Crop` (`id` TEXT NOT NULL, `name` TEXT NOT
                NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `itemStatus` TEXT NOT
                NULL, `dataLegitimacy` TEXT NOT NULL, PRIMARY KEY(`id`)) """
        )

        // cropId and brandId are plain columns with no foreign key to Crop or CamelBrand, so rows
        // can be inserted in any order.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `SeedProduct` (`id` TEXT NOT NULL, `name`
                TEXT NOT NULL, `cropId` TEXT NOT NULL, `brandId` TEXT, `createdAt` TEXT NOT NULL,
                `updatedAt` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `relativeMaturity` REAL,
                `relativeMaturityMethod` TEXT, `itemStatus` TEXT NOT NULL, `dataLegitimacy` TEXT NOT
                NULL, PRIMARY KEY(`id`)) """
        )

        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `CamelBrand` (`id` TEXT NOT NULL, `name`
                TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `itemStatus`
                TEXT NOT NULL, `dataLegitimacy` TEXT NOT NULL, PRIMARY KEY(`id`)) """
        )

        // Keyed by username rather than id; id here is a nullable INTEGER column.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `Auth` (`username` TEXT NOT NULL,
                `accessToken` TEXT, `tokenType` TEXT, `refreshToken` TEXT, `expiresIn` TEXT, `scope`
                TEXT, `email` TEXT, `lastName` TEXT, `tosAcceptedAt` TEXT, `firstName` TEXT, `id`
                INTEGER, `emailVerificationStatus` TEXT, `uuid` TEXT, PRIMARY KEY(`username`)) """
        )

    }

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val TAG = "Migration9_10"
    }
}
