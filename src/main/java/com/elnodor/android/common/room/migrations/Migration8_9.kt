/*
 * Creates the Auth and CamelLogEvent tables for the Room upgrade from version 8 to 9; nothing is
 * dropped or altered, so existing data stays. migrate logs around migrateInternal and catches any
 * Throwable without rethrowing it.
 */
package com.elnodor.android.common.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elnodor.android.log.Log

class Migration8_9 : Migration(8, 9) {
    companion object {
        const val TAG = "Migration8_9"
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
        // Keyed on username, so the table holds at most one row per username; IF NOT EXISTS leaves
        // an existing Auth table unchanged.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `Auth` (`username` TEXT NOT NULL,
                `accessToken` TEXT NOT NULL, `tokenType` TEXT NOT NULL, `refreshToken` TEXT NOT
                NULL, `expiresIn` TEXT NOT NULL, `scope` TEXT NOT NULL, `email` TEXT NOT NULL,
                `lastName` TEXT NOT NULL, `tosAcceptedAt` TEXT NOT NULL, `firstName` TEXT NOT NULL,
                `id` INTEGER NOT NULL, `emailVerificationStatus` TEXT NOT NULL, `uuid` TEXT NOT
                NULL, PRIMARY KEY(`username`)) """
        )

        // AUTOINCREMENT makes SQLite assign ever-increasing ids that are not reused after deletes;
        // e is the only nullable column.
        database.execSQL(
            """ CREATE TABLE IF NOT EXISTS `CamelLogEvent` (`id` INTEGER PRIMARY KEY
                AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `level` INTEGER NOT NULL, `message`
                TEXT NOT NULL, `e` TEXT) """
        )

    }
}
