/*
 * Adds cropId indexes to PlantingActual and PlantingRecorded for the Room upgrade from schema
 * version 3 to 4, with migrate wrapping migrateInternal in start and completion log lines.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

class Migration3_4 : Migration(3, 4) {
    companion object {
        const val TAG = "Migration3_4"
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            Log.d(TAG, "Starting database migration...")
            migrateInternal(database)
        } catch (t: Throwable) {
            // Any Throwable is logged and not rethrown, so statements after a failing one are
            // skipped while migrate still returns normally.
            Log.e(TAG, "Database migration failed due to: " + t.message, t)
        } finally {
            Log.d(TAG, "Completed database migration.")
        }
    }

    private fun migrateInternal(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets an existing index pass without throwing, so the next index is still
        // created.
        database.execSQL(
            """ CREATE  INDEX IF NOT EXISTS `PlantingActual_cropId_index` ON `PlantingActual`
                (`cropId`) """
        )

        database.execSQL(
            """ CREATE  INDEX `PlantingRecorded_cropId_index` ON `PlantingRecorded`
                (`cropId`) """
        )

    }
}
