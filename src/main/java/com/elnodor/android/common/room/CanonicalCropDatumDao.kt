/*
 * Room queries over the CanonicalCropDatum table. Rows are looked up either by their numeric id or
 * by code. A transactional method applies a list of inserts and a list of deletes together.
 */
package com.elnodor.android.common.room

import android.database.Cursor

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropDatum
import com.elnodor.android.seedproduct.pojos.v3.CanonicalCropIdentity

import java.util.Date

@Dao
abstract class CanonicalCropDatumDao : BaseDao<CanonicalCropDatum>() {
    @Query("DELETE FROM CanonicalCropDatum")
    abstract fun deleteAll()

    @Query("SELECT * FROM CanonicalCropDatum")
    abstract fun getAll(): List<CanonicalCropDatum>

    @Query("SELECT COUNT(*) FROM CanonicalCropDatum")
    abstract fun getSize(): Int

    /**
     * MAX over an empty table is NULL, so this returns null until rows are stored.
     */
    @Query("SELECT MAX(localModifiedDate) FROM CanonicalCropDatum")
    abstract fun getLastSyncTime(): Date?

    @Query("SELECT legacyId, productGroup AS name, code FROM CanonicalCropDatum")
    abstract fun getIdentities(): List<CanonicalCropIdentity>

    /**
     * Returns every column of every row as a raw Cursor, which the caller must close.
     */
    @Query("SELECT * FROM CanonicalCropDatum")
    abstract fun getAllIds(): Cursor

    /**
     * Matches the id column against legacyId and also selects code, so the result carries both
     * keys.
     */
    @Query("SELECT id, productType, code, name, cropId FROM CanonicalCropDatum WHERE id = :legacyId")
    abstract fun getIdentity(legacyId: Int): CanonicalCropIdentity?

    @Query("SELECT productType FROM CanonicalCropDatum WHERE cropId = :legacyId")
    abstract fun getProductType(legacyId: Int): String?

    @Query("SELECT id FROM CanonicalCropDatum WHERE code = :code")
    abstract fun getLegacyId(code: String): Int?

    @Query("SELECT code FROM CanonicalCropDatum")
    abstract fun getListOfIds(): List<String>

    /**
     * Null when no row has this code or when that row's nominalWeight is null.
     */
    @Query("SELECT nominalWeight FROM CanonicalCropDatum WHERE code = :code")
    abstract fun getNominalWeight(code: String): Double?

    @Transaction
    open fun insertDelete(inserts: List<CanonicalCropDatum>, deletes: List<CanonicalCropDatum>) {
        // Both steps share one transaction. Because delete runs after insert, an item present in
        // both lists ends up removed.
        insert(inserts)
        delete(deletes)
    }
}
