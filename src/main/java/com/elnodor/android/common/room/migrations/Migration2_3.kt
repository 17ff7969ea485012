/*
 * Removes the StateCounty table when the database moves from version 2 to 3. migrate logs the
 * attempt and swallows any error.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

/**
 * Migration from version 2 to 3. Drops the StateCounty table.
 */
class Migration2_3 : Migration(2, 3) {
    /**
     * Catches every Throwable and does not rethrow it, so migrate returns normally even when the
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
     * The DROP has no IF EXISTS, so it throws when StateCounty is absent, and migrate then logs
     * that error.
     */
    private fun migrateInternal(database: SupportSQLiteDatabase) {
        database.execSQL(
            """ DROP TABLE `StateCounty` """
        )
    }
    companion object {
        const val TAG = "Migration2_3"
    }
}
