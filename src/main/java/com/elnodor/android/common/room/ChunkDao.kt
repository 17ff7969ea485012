/*
 * Builds paged raw SQL queries and runs them through Room's RawQuery methods, each returning one
 * string column named id. Every create method writes table and column names into the SQL text and
 * binds the offset and page size as LIMIT arguments. Repeating a call with a growing offset walks
 * the results chunk by chunk.
 */
package com.elnodor.android.common.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.elnodor.android.planting.v3.pojos.PlantingActual

/**
 * Dao that is used to perform queries that require to be chunked.
 */
@Dao
abstract class ChunkDao : BaseDao<PlantingActual>() {

    /**
     * @param query a paged raw query, e.g. from [createRawPagedQuery]
     * @return the ids returned by the query
     */
    @RawQuery
    @Suppress
    abstract fun queryDeltas(query: SupportSQLiteQuery): List<String>

    /**
     * @param query a paged raw query selecting ids missing from a table, e.g. from [createRawNotInIdQuery]
     * @return the ids returned by the query
     */
    @RawQuery
    @Suppress
    abstract fun queryNotInTable(query: SupportSQLiteQuery): List<String>

    /**
     * Distinct values of one column of any table, aliased as id so queryDeltas can read them.
     */
    fun createRawPagedQuery(table: String, anyIdColumn: String, limitOffset: Int, limit: Int): SupportSQLiteQuery {
        val query = "SELECT distinct tb.$anyIdColumn as id FROM $table as tb  LIMIT ?,?"
        // SQLite reads LIMIT ?,? as offset, then count. For example, offset 200 with limit 100
        // returns the 201st through 300th rows.
        val bindArgs: Array<Any>? = arrayOf(limitOffset.toString(), limit.toString())
        return SimpleSQLiteQuery(query, bindArgs)
    }

    /**
     * Returns entityUuid of ProductAsset rows whose feature column is neither NULL nor 0. feature
     * is a column name written into the SQL text.
     */
    fun createProductAssetQuery(feature: String, limitOffset: Int, limit: Int): SupportSQLiteQuery {
        val query = "select entityUuid from ProductAsset " +
                " where $feature IS NOT NULL AND $feature <> 0 " +
                " LIMIT ?,?"
        val bindArgs: Array<Any>? = arrayOf(limitOffset.toString(), limit.toString())
        return SimpleSQLiteQuery(query, bindArgs)
    }

    /**
     * EvaField uuids with no matching value in the table's uuidColumn. The LEFT OUTER JOIN leaves
     * tb columns NULL for unmatched rows, and only those rows are kept.
     */
    fun createRawNotInUuidQuery(table: String, uuidColumn: String, limitOffset: Int, limit: Int): SupportSQLiteQuery {
        val query = "SELECT eva.uuid as id FROM EvaField as eva " +
                " LEFT OUTER JOIN (select distinct $uuidColumn from $table) as tb ON eva.uuid = tb.$uuidColumn " +
                " WHERE tb.$uuidColumn IS NULL LIMIT ?,?"
        val bindArgs: Array<Any>? = arrayOf(limitOffset.toString(), limit.toString())
        return SimpleSQLiteQuery(query, bindArgs)
    }

    /**
     * Same anti-join as createRawNotInUuidQuery, but compares EvaField.id instead of uuid.
     */
    fun createRawNotInIdQuery(table: String, idColumn: String, limitOffset: Int, limit: Int): SupportSQLiteQuery {
        val query = "SELECT eva.id AS id FROM EvaField AS eva " +
                " LEFT OUTER JOIN (SELECT DISTINCT $idColumn FROM $table) AS tb ON eva.id = tb.$idColumn " +
                " WHERE tb.$idColumn IS NULL LIMIT ?,?"
        val bindArgs: Array<Any>? = arrayOf(limitOffset.toString(), limit.toString())
        return SimpleSQLiteQuery(query, bindArgs)
    }

    /**
     * Same anti-join applied to Farm ids.
     */
    fun createRawNotInFarmIdQuery(table: String, idColumn: String, limitOffset: Int, limit: Int): SupportSQLiteQuery {
        val query = "SELECT farm.id AS id FROM Farm AS farm " +
                " LEFT OUTER JOIN (SELECT DISTINCT $idColumn FROM $table) AS tb ON farm.id = tb.$idColumn " +
                " WHERE tb.$idColumn IS NULL LIMIT ?,?"
        val bindArgs: Array<Any>? = arrayOf(limitOffset.toString(), limit.toString())
        return SimpleSQLiteQuery(query, bindArgs)
    }

    /**
     * UNION merges current and origin farm ids and drops duplicates. LIMIT pages the combined
     * result, not each half.
     */
    @Query("""SELECT DISTINCT tb.currentFarmId AS id FROM EvaField AS tb
        UNION SELECT DISTINCT tb.originFarmId AS id FROM EvaField AS tb
        LIMIT :limitOffset, :limit""")
    abstract fun queryFarmIdDeltas(limitOffset: Int, limit: Int): List<String>
}
