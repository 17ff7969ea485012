/*
 * Caches one ClimateAuth in memory on top of the database copy reached through getFvAuthDao.
 * Getters load it lazily via decryptSaved, saveAuthToken persists it via saveEncrypted, and
 * deleteAuthToken empties the cache and both auth DAOs. Each method reads or writes the cache only
 * inside a synchronized block on one shared lock.
 */
package com.elnodor.android.auth.utils

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.annotation.NonNull
import com.elnodor.android.auth.pojos.ClimateAuth
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.log.Log

object AuthTokenHelper {
    /**
     * Null means not yet loaded or nothing stored, so every get that finds null queries the
     * database again.
     */
    private var authToken: ClimateAuth? = null
    private val lock = Object()

    @JvmStatic
    fun getSavedAuthToken(@NonNull context: Context): ClimateAuth? {
        synchronized(lock) {
            if (authToken == null) {
                val db = ClimateDb.getDatabase(context)
                authToken = db.getFvAuthDao().decryptSaved(context)
            }
        }
        return authToken
    }

    fun getSavedAuthToken(@NonNull context: Context, logOut: Boolean): ClimateAuth? {
        synchronized(lock) {
            if (authToken == null) {
                val db = ClimateDb.getDatabase(context)
                authToken = db.getFvAuthDao().decryptSaved(context)
            }
            // Logout is requested only when the database also had no token; AuthUtil sends it at
            // most once until reset.
            if (authToken == null && logOut) {
                AuthUtil.sendLogoutIntent(context)
            }
        }
        return authToken
    }

    @JvmStatic
    fun saveAuthToken(@NonNull context: Context, token: ClimateAuth?) {
        synchronized(lock) {
            authToken = token
            // A null token clears only the cache; the stored row remains, so the next get reloads
            // it.
            if (token != null) {
                val db: ClimateDb = ClimateDb.getDatabase(context)
                db.getFvAuthDao().saveEncrypted(context, token)
            }
        }
    }

    @JvmStatic
    fun deleteAuthToken(@NonNull context: Context) {
        synchronized(lock) {
            authToken = null
            // The cache is cleared before the database calls, so it stays empty even when they
            // fail and are only logged.
            try {
                ClimateDb.getDatabase(context).getFvAuthDao().delete()
                ClimateDb.getDatabase(context).authDao.delete()
            } catch (e: IllegalStateException) {
                Log.e(LOG_TAG, "Database is deleted", e)
            } catch (e: SQLiteException) {
                Log.e(LOG_TAG, "Database is deleted", e)
            }
        }
    }
}
