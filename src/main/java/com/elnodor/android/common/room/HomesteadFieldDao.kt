/*
 * Room lookups on the Field table keyed by uuid, legacy id or operation owner. Methods translate
 * between uuid and id, singly or for lists, and load whole rows, boundaries, names or coordinate
 * pins. The two queryFieldPins variants are suspend functions for coroutine callers, and the rest
 * block the calling thread.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query

import com.elnodor.android.homestead.models.Boundary
import com.elnodor.android.homestead.models.Field
import com.elnodor.android.homestead.models.Query as FieldQuery

@Dao
abstract class HomesteadFieldDao : BaseDao<Field>() {

    @Query("SELECT * FROM Field WHERE uuid = :uuid LIMIT 1")
    abstract fun getField(uuid: String): Field

    /**
     * The result holds only ids that matched, with no guaranteed order. It cannot be paired index
     * by index with the input list, and uuids with no row are simply absent.
     */
    @Query("SELECT id FROM Field WHERE uuid IN (:fieldUuidList)")
    abstract fun getFieldIds(fieldUuidList: List<String>): List<String>

    @Query("SELECT uuid FROM Field WHERE id IN (:fieldIdList)")
    abstract fun getFieldUuids(fieldIdList: List<String>): List<String>

    @Query("SELECT * FROM Field WHERE uuid = :fieldUuid")
    abstract fun query(fieldUuid: String): Field

    @Query("SELECT * From Field WHERE uuid = :uuid")
    abstract fun queryBoundary(uuid: String): Boundary

    /**
     * This owner-filtered variant selects every column, while the unfiltered one below selects
     * only uuid, latitude and longitude.
     */
    @Query("SELECT * from Field WHERE operationOwnerId = :ownerId")
    abstract suspend fun queryFieldPins(ownerId: String): List<FieldQuery>

    @Query("SELECT  uuid, latitude, longitude FROM Field")
    abstract suspend fun queryFieldPins(): List<FieldQuery>

    @Query("SELECT id FROM Field WHERE uuid = :uuid")
    abstract fun queryId(uuid: String): String

    @Query("SELECT id FROM Field WHERE uuid = :fieldUuid")
    abstract fun getFieldId(fieldUuid: String): String

    @Query("SELECT name FROM Field WHERE uuid = :uuid")
    abstract fun queryName(uuid: String): String

    @Query("SELECT uuid, latitude, longitude FROM Field")
    abstract fun queryLatLngs(): List<FieldQuery>

    @Query("SELECT uuid, latitude, longitude FROM Field WHERE operationOwnerId = :ownerId")
    abstract fun queryLatLngs(ownerId: String): List<FieldQuery>

    @Query("SELECT uuid FROM Field WHERE id = :legacyId")
    abstract fun queryUuid(legacyId: String): String

    @Query("SELECT COUNT(*) FROM Field")
    abstract fun queryCount(): Int

}
