/*
 * Copies every ClimateAuth row into Auth when the database moves from version 11 to 12. It uses
 * the same log-and-swallow wrapper as the other migrations.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

/**
 * Migration from version 11 to 12. Copy all existing records from 'ClimateAuth' to 'Auth'.
 */
class Migration11_12 : Migration(11, 12) {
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

    private fun migrateInternal(database: SupportSQLiteDatabase) {
        database.execSQL(
            "INSERT OR REPLACE INTO Auth (username, accessToken, tokenType, refreshToken, expiresIn, scope, email, lastName, tosAcceptedAt, firstName, id, emailVerificationStatus, uuid) \nSELECT email, accessToken, tokenType, refreshToken, expiresIn, scope, email, lastName, tosAcceptedAt, firstName, id, emailVerificationStatus, uuid FROM ClimateAuth "
        )
    }
    companion object {
        const val TAG = "Migration11_12"
    }
}
