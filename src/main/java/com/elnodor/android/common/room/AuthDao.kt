/*
 * Room access to the single stored ClimateAuth row (id 0), with helpers that encrypt tokens on
 * save and decrypt them on load through ClimateCrypto. saveEncrypted encrypts only when both
 * tokens pass isTwoWay and records the outcome in isEncrypted. decryptSaved reads that flag to
 * decide whether to decrypt. Database errors on either path are logged and swallowed, so a save
 * gives no signal and a load returns null.
 */
package com.elnodor.android.common.room

import android.content.Context
import android.database.sqlite.SQLiteException

import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.auth.ClimateCrypto
import com.elnodor.android.auth.pojos.ClimateAuth
import com.elnodor.android.common.Common
import com.elnodor.android.log.Log

@Dao
abstract class AuthDao : BaseDao<ClimateAuth>() {

    @Query("SELECT * FROM ClimateAuth WHERE id = 0")
    abstract fun query(): ClimateAuth?

    @Query("DELETE FROM ClimateAuth")
    abstract fun delete()

    fun saveEncrypted(context: Context, auth: ClimateAuth) {
        var encrypted: ClimateAuth
        try {
            // Both tokens must pass isTwoWay. If either fails, neither is encrypted and the copy
            // keeps the incoming isEncrypted value.
            encrypted = if (ClimateCrypto.getInstance(context).isTwoWay(auth.accessToken)
                    && ClimateCrypto.getInstance(context).isTwoWay(auth.refreshToken))
                auth.copy(
                    isEncrypted = true,
                    accessToken = ClimateCrypto.getInstance(context).encrypt(auth.accessToken),
                    refreshToken = ClimateCrypto.getInstance(context).encrypt(auth.refreshToken)
                )
            else
                auth.copy()
        } catch (e: java.lang.UnsupportedOperationException) {
            Log.e(TAG, "Device can not encrypt", e)
            // Without device encryption the tokens are stored as given and marked unencrypted, so
            // decryptSaved will not try to decrypt them.
            encrypted = auth.copy( isEncrypted = false)
        }
        try {
            insert(encrypted)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Database is deleted", e)
        } catch (e: SQLiteException) {
            Log.e(TAG, "Database is deleted", e)
        }
    }

    fun decryptSaved(context: Context): ClimateAuth? {
        val queried: ClimateAuth?
        try {
            queried = query()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Database is deleted", e)
            return null
        } catch (e: SQLiteException) {
            Log.e(TAG, "Database is deleted", e)
            return null
        }
        // A missing row gives null, the same result as a database error.
        if (queried == null) {
            return null
        }
        var auth = queried
        // Rows saved without encryption are returned exactly as stored.
        if (auth != null && auth.isEncrypted) {
            try {
                auth = auth.copy(
                    isEncrypted = false,
                    accessToken = ClimateCrypto.getInstance(context).decrypt(auth.accessToken),
                    refreshToken = ClimateCrypto.getInstance(context).decrypt(auth.refreshToken)
                )
            } catch (e: java.lang.UnsupportedOperationException) {
                // On decryption failure both tokens become the literal "failed" while isEncrypted
                // stays true, and the exception is sent to the crash reporter.
                auth = auth.copy(
                    accessToken = "failed",
                    refreshToken = "failed"
                )
                Log.e(TAG,"Device can not decrypt: ${e.localizedMessage}")
                Common.getCrashReporter().recordException(e)
            }
        }
        return auth
    }

    companion object {
        private val TAG: String = AuthDao::class.java.simpleName
    }
}
