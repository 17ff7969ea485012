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
     * Each drop uses IF EXISTS, so a missing table does not stop the later drops.
     * Rows in these tables are discarded, not copied.
     */
    private fun migrateInternal(database: SupportSQLiteDatabase) {
        database.execSQL(
            """ DROP TABLE IF EXISTS `NitrogenProfile` """
        )

        database.execSQL(
            """ DROP TABLE IF EXISTS `TimeSeriesZone` """
        )

        database.execSQL(
            """ DROP TABLE IF EXISTS `PrescriptionSummary` """
        )

        database.execSQL(
            """ DROP TABLE IF EXISTS `FieldManagementZones` """
        )

    }
}
