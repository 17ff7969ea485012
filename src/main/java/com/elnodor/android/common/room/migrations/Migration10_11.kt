/*
 * Removes the ClimateSyncStats table when the database moves from version 10 to 11. migrate wraps
 * migrateInternal so that any error is logged rather than thrown.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

/**
 * Migration from version 10 to version 11. Drops the ClimateSyncStats table.
 */
class Migration10_11 : Migration(10, 11) {
    /**
     * Catches every Throwable without rethrowing it, so migrate returns normally even when the
     * drop fails.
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
     * The DROP has no IF EXISTS, so it throws when ClimateSyncStats is absent, and migrate then
     * logs that error.
     */
    private fun migrateInternal(database: SupportSQLiteDatabase) {
        // Drop old table
        database.execSQL(
            """ DROP TABLE `ClimateSyncStats` """
        )
    }
    companion object {
        const val TAG = "Migration10_11"
    }
}
