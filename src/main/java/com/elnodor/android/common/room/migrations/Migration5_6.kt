package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

class Migration5_6 : Migration(5, 6) {
    companion object {
        const val TAG = "Migration5_6"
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

    /**
     * None of the drops use IF EXISTS, so a missing table throws and every later drop is skipped.
     * Rows in these tables are discarded, not copied.
     */
    private fun migrateInternal(database: SupportSQLiteDatabase) {
        database.execSQL(
            """ DROP TABLE `NitrogenProfile` """
        )

        database.execSQL(
            """ DROP TABLE `TimeSeriesZone` """
        )

        database.execSQL(
            """ DROP TABLE `PrescriptionSummary` """
        )

        database.execSQL(
            """ DROP TABLE `FieldManagementZones` """
        )

    }
}
