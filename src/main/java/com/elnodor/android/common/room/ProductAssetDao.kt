/*
 * Looks up product asset rows for an entity, either as the single best entity or as raw cursors
 * for the caller to read and close.
 */
package com.elnodor.android.common.room

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.elnodor.android.productasset.models.ProductAsset

@Dao
abstract class ProductAssetDao : BaseDao<ProductAsset>() {

    /**
     * Among present assets for the entity, the one with the highest measurementAvail is returned,
     * or null if none are present.
     */
    @Query("SELECT * FROM product_asset " +
            "WHERE entityUuid LIKE :entityUuid AND isPresent = 1 ORDER BY measurementAvail DESC LIMIT 1")
    abstract fun query(entityUuid: String): ProductAsset?

    @RawQuery
    abstract fun featureAvailableQuery(query: SupportSQLiteQuery): Cursor

    /**
     * Exact match on entityUuid, unlike the LIKE in query.
     */
    @Query("SELECT * FROM product_asset WHERE entityUuid = :fieldId")
    abstract fun featureByFieldId(fieldId: String): Cursor
}
