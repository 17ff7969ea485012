/*
 * Adds two columns to ClimateAuth for the Room upgrade from version 6 to 7, with migrate logging
 * around migrateInternal and catching any Throwable without rethrowing it.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

class Migration6_7 : Migration(6, 7) {
    companion object {
        const val TAG = "Migration6_7"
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
        // Rows already in ClimateAuth get the default value in this new column.
        database.execSQL(
            """ ALTER TABLE `ClimateAuth` ADD `emailVerificationStatus` TEXT DEFAULT "GRACE_PERIOD" """
        )

        // No default is given, so existing rows hold NULL for uuid.
        database.execSQL(
            """ ALTER TABLE `ClimateAuth` ADD uuid TEXT """
        )

    }
}
