/*
 * Moves the schema from version 7 to 8. DailyPrecipField is dropped and rebuilt with a new column
 * set, and the AuthUser and Mosaic tables are created. migrate logs around migrateInternal and
 * catches any Throwable without rethrowing it, so a failing statement skips the ones after it
 * while the upgrade still returns normally.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

class Migration7_8 : Migration(7, 8) {
    companion object {
        const val TAG = "Migration7_8"
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            Log.d(TAG, "Starting database migration...")
            migrateInternal(database)
        } catch (t: Throwable) {
            Log.e(TAG, "Database migration failed due to: " + t.message, t)
        } finally {
            Log.d(TAG, "Completed database migration.")
        }
    }

    private fun migrateInternal(database: SupportSQLiteDatabase) {
        // This drop must come before the CREATE of DailyPrecipField below, or IF NOT EXISTS would
        // keep the old layout; the table's rows are discarded, not copied.
        database.execSQL(
            """ DROP TABLE IF EXISTS `DailyPrecipField` """
        )

        // Keyed on uuid, so no two rows can share a uuid; id is a plain NOT NULL column here, not
        // the key.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `AuthUser` (`email` TEXT NOT NULL,
                `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `id` INTEGER NOT NULL,
                `emailVerificationStatus` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))
                """
        )

        // eventDate, createdAt, updatedAt and deleted are stored as INTEGER, and every column is
        // NOT NULL.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `Mosaic` (`uniqueId` TEXT NOT NULL,
                `fieldId` TEXT NOT NULL, `layer` TEXT NOT NULL, `eventDate` INTEGER NOT NULL,
                `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT
                NULL, `meta` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`uniqueId`)) """
        )

        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `DailyPrecipField` (`fieldId` TEXT NOT NULL,
                `precipSinceMidnightSum` REAL NOT NULL, `precipYesterday` REAL NOT NULL,
                `precipThreeDayTotal` REAL NOT NULL, `precipSinceMidnightUnits` TEXT,
                `precipYesterdayUnits` TEXT, `precipThreeDayTotalUnits` TEXT, `uuid` TEXT,
                `fieldName` TEXT, `dirtyFlag` INTEGER NOT NULL, `localModifiedDate` INTEGER NOT
                NULL, `value_referenceTime` TEXT, `value_precipSinceMidnight_u` TEXT,
                `value_precipSinceMidnight_q` TEXT, `value_precipDaily_u` TEXT,
                `value_precipDaily_q` TEXT, PRIMARY KEY(`fieldId`)) """
        )

    }
}
